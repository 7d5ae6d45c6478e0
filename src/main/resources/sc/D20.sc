Scene 20
