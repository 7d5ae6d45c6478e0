/**
 * Labeled rectangle holding a left edge, top edge, width and height, all assigned once in the
 * constructor.
 */
public final class Region {
	public String label;
	public int left;
	public int top;
	public int width;
	public int height;
	
	public Region(String labelN, int leftN, int topN, int widthN, int heightN) {
		label = labelN;
		left = leftN;
		top = topN;
		width = widthN;
		height = heightN;
	}
}
