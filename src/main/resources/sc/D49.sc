Scene 49
