Scene 22
