/*
 * Checks that DOWN and UP move the slot highlight, that DOWN stops at the last slot, and that star
 * ends the MIDlet and its music.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

    /**
     * The colour GameScreen paints behind the selected slot's row.
     */
    static final int HIGHLIGHT = 0x806000;

    @Test
    public void slotMenuMovesWithUpAndDownAndStarEndsTheGame() throws Exception {
        GameScreen screen = Emulator.start();
        int first = Emulator.rowOf(Emulator.paint(screen), HIGHLIGHT);
        assertTrue(first >= 0);
        Emulator.press(screen, Canvas.DOWN);
        int second = Emulator.rowOf(Emulator.paint(screen), HIGHLIGHT);
        assertTrue(second > first);
        // This press reaches slot 2 and the next is ignored at the last slot, so UP then brings
        // the highlight back to the second row.
        Emulator.press(screen, Canvas.DOWN);
        Emulator.press(screen, Canvas.DOWN);
        assertTrue(Emulator.rowOf(Emulator.paint(screen), HIGHLIGHT) > second);
        Emulator.press(screen, Canvas.UP);
        assertEquals(second, Emulator.rowOf(Emulator.paint(screen), HIGHLIGHT));

        screen.keyPressed(Canvas.KEY_STAR);
        assertNull(Emulator.player());
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Main);
    }
}
