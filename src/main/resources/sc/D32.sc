Scene 32
