Scene 38
