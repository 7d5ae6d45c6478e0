Scene 46
