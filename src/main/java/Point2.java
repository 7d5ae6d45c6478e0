// 整数坐标点
public final class Point2 {
	public int x;
	public int y;

	public Point2() {
		x = 0;
		y = 0;
	}

	public Point2(int px, int py) {
		x = px;
		y = py;
	}

	// 复制另一点
	public final void copyFrom(Point2 p) {
		// Copies both coordinates by value; p must be non-null.
		x = p.x;
		y = p.y;
	}
}
