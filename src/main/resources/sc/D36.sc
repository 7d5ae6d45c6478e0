Scene 36
