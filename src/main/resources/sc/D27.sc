Scene 27
