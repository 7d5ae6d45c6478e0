import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextPanelTest {

    static TextPanel panel() {
        return new TextPanel(new ImageHolder(), new Point(), null, new Point(), new Bounds());
    }

    @Test
    public void pagesStepThroughTheLinesAndStopAtBothEnds() {
        TextPanel panel = panel();
        panel.setPageSize(2, 2);
        panel.setText("a\nb\nc\nd\ne", 10);
        assertEquals(5, panel.lineCount);
        assertEquals(3, panel.pageCount);
        assertFalse(panel.previousPage());
        assertTrue(panel.nextPage());
        assertFalse(panel.isLastPage());
        assertTrue(panel.nextPage());
        assertTrue(panel.isLastPage());
        assertFalse(panel.nextPage());
        assertEquals(2, panel.pageIndex);
        assertTrue(panel.previousPage());
        assertEquals(1, panel.pageIndex);

        // overlapping pages: 10 lines, 4 a page, step 3 start at lines 0, 3 and 6
        panel.setText("0\n1\n2\n3\n4\n5\n6\n7\n8\n9", 10);
        panel.setPageSize(4, 3);
        assertEquals(3, panel.pageCount);
        assertEquals(0, panel.pageIndex);
    }

    @Test
    public void setTextWrapsAtTheWidthLimit() {
        TextPanel panel = panel();
        // maxChars 10: 21 ASCII or 10 wide characters fill a line
        panel.setText("abcdefghijklmnopqrstuvwxyz", 10);
        assertEquals(2, panel.lineCount);
        panel.setText("\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00\u4e00", 10);
        assertEquals(2, panel.lineCount);
        // one ASCII digit among wide characters makes the weight odd; the limit is still passed
        panel.setText("\u7b2c1\u573a\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341"
                + "\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396\u62fe", 10);
        assertEquals(3, panel.lineCount);
        // maxChars 2, limit 6: a sixth letter starts a line, a comma there stays on it
        panel.setText("abcdef", 2);
        assertEquals(2, panel.lineCount);
        panel.setText("abcde,", 2);
        assertEquals(1, panel.lineCount);
        panel.setText("ab\ncd", 2);
        assertEquals(2, panel.lineCount);
    }
}
