Scene 39
