import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet Main in MicroEmulator's headless host, as a phone does, and reaches into the
 * game screen it shows. One MIDlet runs in a JVM.
 */
final class Emulator {

    static GameScreen start() throws InterruptedException {
        Headless.main(new String[] {"--appclassloader", "system", "Main"});
        for (int i = 0; i < 100; i++) {
            MIDlet midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet != null && Display.getDisplay(midlet).getCurrent() instanceof GameScreen) {
                return (GameScreen) Display.getDisplay(midlet).getCurrent();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the game screen never showed");
    }

    static void press(GameScreen screen, int gameAction) {
        screen.keyPressed(screen.getKeyCode(gameAction));
    }

    static Image paint(GameScreen screen) {
        Image image = Image.createImage(screen.getWidth(), screen.getHeight());
        screen.paint(image.getGraphics());
        return image;
    }

    /** The first row from the top whose pixel at x = 2 has the colour rgb, or -1. */
    static int rowOf(Image image, int rgb) {
        int[] pixel = new int[1];
        for (int y = 0; y < image.getHeight(); y++) {
            image.getRGB(pixel, 0, 1, 2, y, 1, 1);
            if ((pixel[0] & 0xffffff) == rgb) return y;
        }
        return -1;
    }

    static Player player() throws Exception {
        Field field = Music.class.getDeclaredField("player");
        field.setAccessible(true);
        return (Player) field.get(null);
    }
}
