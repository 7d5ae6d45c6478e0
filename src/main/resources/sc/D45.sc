Scene 45
