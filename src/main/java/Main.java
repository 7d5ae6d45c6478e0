/*
 * MIDlet entry point that builds one GameScreen when constructed, makes it the current screen
 * whenever the platform starts the app, and releases the music player when destroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

   private Display display;
   private GameScreen gameScreen;

   public Main() {
      display = Display.getDisplay(this);
      gameScreen = new GameScreen(this);
   }
   
   public final void startApp() {
      display.setCurrent(gameScreen);
   }

   public final void pauseApp() {
   }
   
   public final void destroyApp(boolean unconditional) {
      Music.release();
   }
}
