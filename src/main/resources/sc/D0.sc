Scene 0
