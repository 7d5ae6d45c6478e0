Scene 19
