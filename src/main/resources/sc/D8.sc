Scene 8
