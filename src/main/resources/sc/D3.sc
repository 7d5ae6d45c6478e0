Scene 3
