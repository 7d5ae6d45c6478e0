Scene 26
