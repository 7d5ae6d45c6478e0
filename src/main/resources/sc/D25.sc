Scene 25
