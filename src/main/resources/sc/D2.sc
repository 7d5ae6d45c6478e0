Scene 2
