/**
 * Mutable integer x,y pair; setPoint copies another point's coordinates through setLocation, so
 * the two objects stay independent afterwards.
 */
public final class Point {

    public int coordX;
    public int coordY;
    
    public Point() {
        coordX = 0;
        coordY = 0;
    }
    
    public Point(int coordX, int coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }
    
    public final void setPoint(Point other) {
        setLocation(other.coordX, other.coordY);
    }
    
    public final void setLocation(int coordX, int coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }
    
}
