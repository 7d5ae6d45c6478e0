Scene 11
