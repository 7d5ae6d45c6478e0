Scene 43
