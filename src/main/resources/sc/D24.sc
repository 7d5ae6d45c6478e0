Scene 24
