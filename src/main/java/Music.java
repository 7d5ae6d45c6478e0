/*
 * Keeps one shared MIDI Player for background music, chosen by a track name that maps to a bundled
 * resource. play swaps in and loops a new track only when the name differs from the current one;
 * togglePause stops or restarts the player and flips a flag that later play calls respect, and
 * release closes it.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class Music {

    private static boolean musicEnabled = true;
    private static String currentTrack;
    private static Player player;
    
    private static void loadTrack(String track) {
        currentTrack = track;
        InputStream is = null;
        
        try {
            Class javaClass = GameScreen.class;
            // Only "menu", "fight" and "game" map to a resource; any other name leaves the stream
            // null.
            if (track.equals("menu")) {is = javaClass.getResourceAsStream("/menu.mid");}
            else if (track.equals("fight")) {is = javaClass.getResourceAsStream("/fight.mid");}
            else if (track.equals("game")) {is = javaClass.getResourceAsStream("/game.mid");}

            player = Manager.createPlayer(is, "audio/midi");
        }
        catch (Exception ex) {
        }
    }

    public static final void play(String track) {
        try {
            // Asking for the track already loaded does nothing, so it is not restarted.
            if (track.equals(currentTrack) == false) {
                if (player != null) player.close();
                loadTrack(track);
                // -1 loops without end.
                player.setLoopCount(-1);
                player.realize();
                if (musicEnabled) player.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static final void release() {
        try {
            player.close();
            player = null;
        } catch (Exception ex) {}
    }
    
    public static final void togglePause() {
        if (musicEnabled == true) {
            musicEnabled = false;
            try {player.stop();}
            catch (Exception ex) {}
        } else {
            musicEnabled = true;
            try {player.start();}
            catch (Exception ex) {}
        }
    }
    
}
