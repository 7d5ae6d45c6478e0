Scene 34
