Scene 15
