/**
 * Stores a labeled position plus three x offsets and three y offsets, each group packed into its
 * own three-element array in argument order.
 */
public final class Sprite {

    public int posX;
    public int posY;
    public String label;
    public int[] xOffsets;
    public int[] yOffsets;
    
    public Sprite(int posX, int posY, String label, int xoff1, int xoff2, int xoff3, int yoff1, int yoff2, int yoff3) {
        this.posX = posX;
        this.posY = posY;
        this.label = label;
        xOffsets = new int[3];
        xOffsets[0] = xoff1;
        xOffsets[1] = xoff2;
        xOffsets[2] = xoff3;
        yOffsets = new int[3];
        yOffsets[0] = yoff1;
        yOffsets[1] = yoff2;
        yOffsets[2] = yoff3;
    }
    
}
