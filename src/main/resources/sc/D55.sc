Scene 55
