/*
 * Runs the game on one canvas in two modes, chosen by textIndex: a menu of three save slots, and a
 * scene whose texts page through a TextPanel. In the menu, FIRE loads the slot's record or a fresh
 * GameState, loads that stage's scene and shows its first text. After the last text the stage
 * advances, the slot is saved, and the menu comes back with summaries reread from SaveStore.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: the three save slots, and the scene whose texts page through a TextPanel.
 */
public final class GameScreen extends Canvas {

    private Main main;
    private GameState state = new GameState();
    /**
     * Selected save slot, kept within 0 to 2 by keyPressed.
     */
    private int slot;
    // Index of the scene text shown; -1 while the slot menu shows.
    private int textIndex = -1;
    private String[] summaries = new String[3];
    private TextPanel textPanel;
    private int charsPerLine;

    public GameScreen(Main main) {
        this.main = main;
        int width = getWidth();
        int height = getHeight();
        Font font = Font.getDefaultFont();
        textPanel = new TextPanel(new ImageHolder(ImageLoader.loadImage("/back.png")), new Point(4, 4), font,
                new Point(), new Bounds(new Point(), new Point2(width, height)));
        textPanel.setIndicator(new ImageHolder(ImageLoader.loadImage("/more.png")), new Point(width - 12, height - 12));
        // Example: height 208 and font height 13 give 192 / 16 = 12 lines; size and step are
        // equal, so pages do not overlap.
        int lines = (height - 16) / (font.getHeight() + 3);
        textPanel.setPageSize(lines, lines);
        // A line holds charsPerLine wide characters or 2 * charsPerLine + 1 ASCII ones; both must fit.
        charsPerLine = Math.min((width - 8) / font.charWidth('\u4e00'), ((width - 8) / font.charWidth('n') - 1) / 2);
        showMenu();
    }

    private void showMenu() {
        textIndex = -1;
        for (int i = 0; i < 3; i++) {
            int[] info = SaveStore.loadSummary(i);
            // info[0] of zero marks an empty slot; otherwise info[1..3] are level, stage and exp,
            // so {1, 0, 1, 0} gives "1: Lv 0 Stage 1 Exp 0".
            summaries[i] = (i + 1) + ": " + (info[0] == 0 ? "empty" : "Lv " + info[1] + " Stage " + info[2] + " Exp " + info[3]);
        }
        Music.play("menu");
    }

    // Shows the first text from index from on; past the last one the stage is done and saved.
    private void showText(int from) {
        String[] texts = SceneData.current.texts;
        // Null entries are skipped, and textIndex stays on the text shown so the next FIRE
        // continues after it.
        for (textIndex = from; textIndex < texts.length; textIndex++) {
            if (texts[textIndex] != null) {
                textPanel.setText(texts[textIndex], charsPerLine);
                return;
            }
        }
        // On the last layout the stage stops growing, so that scene is replayed.
        if (state.stage < SceneData.layouts.length - 1) state.stage++;
        // Saved before showMenu, which rereads the summaries from SaveStore.
        SaveStore.saveRecord(slot, state);
        showMenu();
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == KEY_STAR) {
            main.destroyApp(true);
            main.notifyDestroyed();
            return;
        }
        if (keyCode == KEY_POUND) {
            Music.togglePause();
            return;
        }
        int action = getGameAction(keyCode);
        if (textIndex < 0) {
            if (action == UP && slot > 0) slot--;
            else if (action == DOWN && slot < 2) slot++;
            else if (action == FIRE) {
                // A failed load can leave state as it was, so a fresh GameState keeps the last
                // slot's progress out of a new game.
                if (SaveStore.loadRecord(slot, state) == false) state = new GameState();
                SceneData.loadScene(state.stage);
                Music.play("game");
                showText(0);
            }
        } else if (action == FIRE) {
            // nextPage returns false on the last page, which moves on to the next text.
            if (textPanel.nextPage() == false) showText(textIndex + 1);
        } else if (action == UP) {
            textPanel.previousPage();
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        if (textIndex >= 0) {
            textPanel.paintAll(g);
            return;
        }
        int rowHeight = g.getFont().getHeight() + 6;
        for (int i = 0; i < 3; i++) {
            if (i == slot) {
                g.setColor(0x806000);
                g.fillRect(0, 20 + i * rowHeight, getWidth(), rowHeight);
                g.setColor(0xffffff);
            }
            g.drawString(summaries[i], 8, 23 + i * rowHeight, Graphics.TOP | Graphics.LEFT);
        }
    }
}
