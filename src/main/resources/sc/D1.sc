Scene 1
