Scene 47
