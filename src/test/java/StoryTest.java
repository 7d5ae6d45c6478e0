/*
 * Checks the story flow, saving and scene parsing on one emulator started for the class. A new
 * game on an empty slot plays scene 0 and saves stage 1, and a saved GameState reads back field by
 * field. A scene file splits into texts at CR LF with # as a line break, even when the resource
 * stream returns a few bytes per read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class StoryTest {

    /**
     * Colour found at x = 2 while a scene text is painted, and absent in the slot menu.
     */
    static final int BACKDROP = 0x101830;

    static GameScreen screen;

    @BeforeClass
    public static void startGame() throws Exception {
        screen = Emulator.start();
    }

    @Test
    public void newGameOnAnEmptySlotPlaysSceneZeroAndSavesStageOne() {
        // Slot 0 is empty, so a fresh state at stage 0 loads scene 0.
        Emulator.press(screen, Canvas.FIRE);
        assertSame(SceneData.layouts[0], SceneData.current.tiles);
        assertEquals("Scene 0", SceneData.current.texts[0]);
        assertTrue(Emulator.rowOf(Emulator.paint(screen), BACKDROP) >= 0);

        // One FIRE ends scene 0: stage 0 becomes 1, the slot is saved and the menu returns, so the
        // summary reads present, level 0, stage 1, exp 0.
        Emulator.press(screen, Canvas.FIRE);
        assertArrayEquals(new int[] {1, 0, 1, 0}, SaveStore.loadSummary(0));
        assertEquals(-1, Emulator.rowOf(Emulator.paint(screen), BACKDROP));

        Emulator.press(screen, Canvas.FIRE);
        assertSame(SceneData.layouts[1], SceneData.current.tiles);
    }

    @Test
    public void saveRecordRoundTripsEveryField() {
        GameState saved = new GameState();
        // Values above 255 and 65535 show whether any field loses high bytes on the round trip.
        saved.level = 12;
        saved.stage = 55;
        saved.hp = 250;
        saved.mp = 9999;
        saved.exp = 127;
        saved.money = 123456;
        saved.fame = 3;
        for (int i = 0; i < 49; i++) saved.dishMastery[i] = 100 * i + 99 - i;
        fill(saved.ingredientStock, 4);
        fill(saved.itemCounts, 21);
        fill(saved.comboUnlocks, 18);
        fill(saved.achievements, 10);
        assertTrue(SaveStore.saveRecord(2, saved));

        GameState loaded = new GameState();
        assertTrue(SaveStore.loadRecord(2, loaded));
        assertEquals(12, loaded.level);
        assertEquals(55, loaded.stage);
        assertEquals(250, loaded.hp);
        assertEquals(9999, loaded.mp);
        assertEquals(127, loaded.exp);
        assertEquals(123456, loaded.money);
        assertEquals(3, loaded.fame);
        assertArrayEquals(saved.ingredientStock, loaded.ingredientStock);
        assertArrayEquals(saved.dishMastery, loaded.dishMastery);
        assertArrayEquals(saved.itemCounts, loaded.itemCounts);
        assertArrayEquals(saved.comboUnlocks, loaded.comboUnlocks);
        assertArrayEquals(saved.achievements, loaded.achievements);

        // Slot 1 is not written here, so loading fails and leaves loaded as it was.
        assertFalse(SaveStore.loadRecord(1, loaded));
        assertEquals(12, loaded.level);
    }

    /**
     * values[i] = first + i, so fill(itemCounts, 21) gives 21 to 41.
     */
    static void fill(int[] values, int first) {
        for (int i = 0; i < values.length; i++) values[i] = first + i;
    }

    @Test
    public void loadSceneSplitsLinesAtCrLfAndTurnsHashIntoNewline() {
        // test resource sc/D7.sc: "A#B" CR LF, an empty line, "C" CR LF, then "D" with no CR
        SceneData.loadScene(7);
        String[] texts = SceneData.current.texts;
        assertEquals(SceneData.layouts[7].length - 1, texts.length);
        assertEquals("A\nB", texts[0]);
        // An empty line stays "", not null, so showText would still stop on it.
        assertEquals("", texts[1]);
        assertEquals("C", texts[2]);
        // The final "D" has no CR LF and yields no text.
        for (int i = 3; i < texts.length; i++) assertEquals(null, texts[i]);
    }

    @Test
    public void loadSceneReadsOnWhenTheStreamGivesAFewBytesAtATime() throws Exception {
        // a phone's resource stream may fill only part of the buffer in one read
        URL[] path = {new File("target/test-classes/").toURI().toURL(), new File("target/classes/").toURI().toURL()};
        ClassLoader phone = new URLClassLoader(path, StoryTest.class.getClassLoader()) {
            protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only SceneData and Main are defined by this loader, so their resource reads go
                // through the stream below; everything else is delegated.
                if (!name.equals("SceneData") && !name.equals("Main")) return super.loadClass(name, resolve);
                Class loaded = findLoadedClass(name);
                return loaded != null ? loaded : findClass(name);
            }

            public InputStream getResourceAsStream(String name) {
                return new FilterInputStream(super.getResourceAsStream(name)) {
                    public int read(byte[] b, int off, int len) throws IOException {
                        // Caps each read at 4 bytes.
                        return super.read(b, off, Math.min(len, 4));
                    }
                };
            }
        };
        Class scene = phone.loadClass("SceneData");
        // Reflection, because this SceneData is a separate class from the test's, with its own
        // static current.
        scene.getMethod("loadScene", int.class).invoke(null, 7);
        Object current = scene.getField("current").get(null);
        // "C" lies past several 4-byte reads, so it comes out right only if loadScene keeps
        // reading after a short read.
        assertEquals("C", ((String[]) scene.getField("texts").get(current))[2]);
    }
}
