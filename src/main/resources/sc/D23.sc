Scene 23
