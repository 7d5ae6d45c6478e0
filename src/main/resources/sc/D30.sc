Scene 30
