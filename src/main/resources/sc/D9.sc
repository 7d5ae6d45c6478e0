Scene 9
