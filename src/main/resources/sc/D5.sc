Scene 5
