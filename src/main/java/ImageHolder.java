/*
 * Wraps an Image that may be null in a mutable holder object.
 */
import javax.microedition.lcdui.Image;

// 可空 Image 包装类
public final class ImageHolder {
	public ImageHolder() {
		image = null;
	}

	public ImageHolder(Image img) {
		image = img;
	}

	public Image image;
}
