/**
 * Holds a rectangle as a corner position and a size; the two-argument constructor and copyFrom
 * fill this object's own Point and Point2 rather than keeping the given ones.
 */
public final class Bounds {

    public Point position;
    public Point2 size;
    
    public Bounds() {
        position = new Point();
        size = new Point2();
    }
    
    public Bounds(Point position, Point2 size) {
        this.position = new Point();
        this.position.setPoint(position);
        this.size = new Point2();
        this.size.copyFrom(size);
    }
    
    public final void copyFrom(Bounds other) {
        position.setPoint(other.position);
        size.copyFrom(other.size);
    }
    
}
