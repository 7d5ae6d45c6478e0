Scene 37
