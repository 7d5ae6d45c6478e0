Scene 14
