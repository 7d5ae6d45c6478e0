Scene 17
