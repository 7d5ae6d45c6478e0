Scene 16
