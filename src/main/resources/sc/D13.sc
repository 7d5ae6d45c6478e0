Scene 13
