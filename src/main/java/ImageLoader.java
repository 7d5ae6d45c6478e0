/*
 * Loads an Image from a resource path, turning any exception into a null result.
 */
import javax.microedition.lcdui.Image;

public final class ImageLoader {
	// 加载图片, 失败时返回 null
	public static final Image loadImage(String path) {
		Image img = null;
		try {
			img = Image.createImage(path);
		} catch (Exception ex) {
		}
		return img;
	}
}
