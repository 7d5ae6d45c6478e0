Scene 18
