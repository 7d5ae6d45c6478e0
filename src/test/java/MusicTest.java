/*
 * Checks Music through the player of one emulator started for the whole class. Pound pauses and
 * resumes the menu track, and entering a scene swaps in a new game player. Replaying the same name
 * keeps the player, and a track chosen while music is off waits until it is resumed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The menu track test runs first, while GameScreen's menu track still plays.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MusicTest {

    /**
     * Shared by both tests, so the second one starts with the game track already playing.
     */
    static GameScreen screen;

    @BeforeClass
    public static void startGame() throws Exception {
        screen = Emulator.start();
    }

    @Test
    public void menuTrackTogglesWithPoundAndASceneSwitchesToTheGameTrack() throws Exception {
        Player menu = Emulator.player();
        assertEquals(Player.STARTED, menu.getState());
        screen.keyPressed(Canvas.KEY_POUND);
        // Pausing shows as PREFETCHED, the state a stopped Player returns to.
        assertEquals(Player.PREFETCHED, menu.getState());
        screen.keyPressed(Canvas.KEY_POUND);
        assertEquals(Player.STARTED, menu.getState());

        Emulator.press(screen, Canvas.FIRE);
        Player game = Emulator.player();
        assertNotSame(menu, game);
        // The menu player is closed, not just stopped, once the game track replaces it.
        assertEquals(Player.CLOSED, menu.getState());
        assertEquals(Player.STARTED, game.getState());
    }

    @Test
    public void playKeepsTheTrackPlayingAndANewTrackWaitsWhileMusicIsOff() throws Exception {
        Music.play("fight");
        Player fight = Emulator.player();
        Music.play("fight");
        assertSame(fight, Emulator.player());
        assertEquals(Player.STARTED, fight.getState());

        Music.togglePause();
        Music.play("menu");
        Player menu = Emulator.player();
        assertNotSame(fight, menu);
        // REALIZED: created but not started while music is off.
        assertEquals(Player.REALIZED, menu.getState());
        Music.togglePause();
        assertEquals(Player.STARTED, menu.getState());
    }
}
