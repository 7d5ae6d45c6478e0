Scene 35
