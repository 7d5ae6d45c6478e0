Scene 6
