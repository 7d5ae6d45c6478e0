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
}
