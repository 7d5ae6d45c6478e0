Scene 52
