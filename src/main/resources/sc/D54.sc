Scene 54
