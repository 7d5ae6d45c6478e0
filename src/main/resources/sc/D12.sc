Scene 12
