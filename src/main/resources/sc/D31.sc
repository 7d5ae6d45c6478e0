Scene 31
