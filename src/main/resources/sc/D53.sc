Scene 53
