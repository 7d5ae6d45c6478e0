A#B

C
D