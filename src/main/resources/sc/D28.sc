Scene 28
