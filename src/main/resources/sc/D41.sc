Scene 41
