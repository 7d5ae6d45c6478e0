Scene 42
