Scene 44
