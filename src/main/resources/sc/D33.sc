Scene 33
