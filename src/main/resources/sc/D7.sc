Scene 7
