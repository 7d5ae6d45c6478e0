Scene 29
