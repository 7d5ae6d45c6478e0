Scene 4
