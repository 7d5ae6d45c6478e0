Scene 51
