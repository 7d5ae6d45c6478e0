Scene 10
