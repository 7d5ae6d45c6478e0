Scene 48
