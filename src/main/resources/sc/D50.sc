Scene 50
