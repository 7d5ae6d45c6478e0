Scene 21
