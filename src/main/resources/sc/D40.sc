Scene 40
