import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

   private Display display;
   private GameScreen gameScreen;

   public Main() {
      display = Display.getDisplay(this);
      gameScreen = new GameScreen(this);
      return;
   }
   
   public final void startApp() {
      display.setCurrent(gameScreen);
      return;
   }

   public final void pauseApp() {
      return;
   }
   
   /**
    * Only the music player is released here; pauseApp leaves playback running.
    */
   public final void destroyApp(boolean arg0) {
      Music.release();
      return;
   }
}
