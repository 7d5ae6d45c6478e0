/*
 * Lays a string out as wrapped lines and shows them one page at a time inside a clipped rectangle
 * painted over a backdrop image. setText splits the text and stores the lines; setText and
 * setPageSize both derive pageCount from lineCount, linesPerPage and lineStep, so either call
 * order leaves it consistent. nextPage and previousPage move pageIndex within that count, and the
 * paint methods draw the current page followed by a 'more' indicator.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextPanel {

    public ImageHolder backdrop;
    public Bounds bounds;
    public Point viewOffset;
    private String[] lines;
    public int lineCount;
    public int textLength;
    /**
     * Number of lines drawn per page; lineStep below is how many lines one page turn advances, so
     * a step smaller than this makes pages overlap.
     */
    public int linesPerPage = 1;
    public int lineStep = 1;
    public int pageCount;
    public int pageIndex;
    public int charsPerLine;
    public ImageHolder moreIndicator = null;
    public Point indicatorOffset = new Point();
    public Point textOffset;
    public Font font;
    /**
     * Default characters allowed to end a line at the width limit, used whenever customBreakChars
     * is null.
     */
    private static final char[] punctuation = new char[]{',', '.', '!', '?', ':', '@', '\uff1b', '\uff09', '\uff0c', '\u3002', '\uff01',
            '\uff1f', '\uff1a', '\u2026', '\u3001', '\uff5e'};
    public String text;
    private char[] customBreakChars = null;
    
    /**
     * textOffset, viewOffset and bounds are copied. A null font leaves painting to the Graphics'
     * current font.
     */
    public TextPanel(ImageHolder backdrop, Point textOffset, Font font, Point viewOffset, Bounds bounds) {
        lines = new String[20];
        this.backdrop = backdrop;
        this.viewOffset = new Point();
        this.bounds = new Bounds();
        this.textOffset = new Point();
        this.viewOffset.setPoint(viewOffset);
        this.bounds.copyFrom(bounds);
        this.textOffset.setPoint(textOffset);
        if (font != null) {
            this.font = font;
        }
        linesPerPage = 1;
        lineStep = 1;
        moreIndicator = null;
        indicatorOffset = new Point();
    }
    
    public final void paintBackground(Graphics g) {
        // The clip confines backdrop and text to the panel rectangle; only paintAll and
        // paintColoredAll restore the caller's clip afterwards.
        g.setClip(bounds.position.coordX, bounds.position.coordY, bounds.size.x, bounds.size.y);
        // Shifting by viewOffset puts that backdrop point at the panel corner.
        g.drawImage(backdrop.image, bounds.position.coordX - viewOffset.coordX, bounds.position.coordY - viewOffset.coordY, Graphics.TOP | Graphics.LEFT);
    }
    
    public final void paintAll(Graphics g) {
        // The caller's clip is saved because paintBackground narrows it to the panel.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        paintBackground(g);
        paintText(g);
        g.setClip(clipX, clipY, clipW, clipH);
    }
    
    public final boolean isLastPage() {
        return pageIndex == pageCount - 1;
    }
    
    public final void setIndicator(ImageHolder indicator, Point indPos) {
        moreIndicator = indicator;
        indicatorOffset.setPoint(indPos);
    }
    
    public final void setPageSize(int linesPerPage, int lineStep) {
        this.linesPerPage = linesPerPage;
        this.lineStep = lineStep;
        pageCount = 1 + (lineCount - 1 - (this.linesPerPage - this.lineStep)) / this.lineStep;
    }
    
    public final boolean nextPage() {
        // Returns false at the last page without moving, so callers can tell the end was reached.
        if (pageIndex < pageCount - 1) {
            ++pageIndex;
            return true;
        }
        return false;
    }
    
    public final boolean previousPage() {
        if (pageIndex > 0) {
            --pageIndex;
            return true;
        }
        return false;
    }
     
    // splits the text into lines at newlines and at the width limit
    public final void setText(String data, int maxChars) {
        pageIndex = 0;
        text = data;
        // data must be non-null, and maxChars positive since the next lines divide by it.
        textLength = text.length();
        charsPerLine = maxChars;
        // Estimate from length alone; both values are recomputed from the real split at the end.
        lineCount = 1 + (textLength - 1) / charsPerLine;
        pageCount = 1 + (lineCount - 1 - (linesPerPage - lineStep)) / lineStep;
        char[] charArray = text.toCharArray();
        // Restarting at 0 makes addLine overwrite earlier lines; leftover entries past the new
        // count are never drawn.
        lineCount = 0;
        int lineStart = 0;
        int lineLen = 0;
        int weight = 0;  // ASCII=1, wide=2
        for (int i = 0; i < textLength; ++i) {
            // A newline ends the line without being stored, and a run of newlines adds no empty
            // lines since lineLen is still 0.
            if (charArray[i] == '\n') {
                if (lineLen != 0) {
                    addLine(charArray, lineStart, lineLen);
                    lineLen = 0;
                    weight = 0;
                }
                lineStart = i + 1;
            } else {
                ++lineLen;
                // Characters up to 127 weigh one unit and all others two, so a line fits about
                // twice as many ASCII characters as wide ones.
                if (charArray[i] <= 127) {
                    ++weight;
                } else weight += 2;
                
                // Limit is 2 * (maxChars + 1): with maxChars 10, the 11th wide or 22nd ASCII
                // character reaches it; a wide character on top of weight 21 passes it.
                if (weight >= (charsPerLine + 1) * 2) {  // width limit reached or passed
                    // A non-break character moves to the next line: the current line keeps lineLen
                    // - 1 characters and the new one starts with weight 2, even for an ASCII
                    // character.
                    if (isBreakChar(charArray[i]) == false) {
                        addLine(charArray, lineStart, lineLen - 1);
                        lineStart = i;
                        lineLen = 1;
                        weight = 2;
                    }
                    else {  // break char stays on the current line
                        // Hence a width break never starts the next line with a break character.
                        addLine(charArray, lineStart, lineLen);
                        lineStart = i + 1;
                        lineLen = 0;
                        weight = 0;
                    }
                }
            }
        }
        // Flushes the text after the last newline or width break.
        if (lineLen != 0) addLine(charArray, lineStart, lineLen);
        // Real page count, e.g. 5 lines, 3 per page, step 3: 1 + (5 - 1 - 0) / 3 = 2 pages.
        pageCount = 1 + (lineCount - 1 - (linesPerPage - lineStep)) / lineStep;
    }
    
    public final void paintText(Graphics g) {
        if (font != null) g.setFont(font);
        Font font = g.getFont();
        // Each line takes the font height plus 3 pixels of spacing.
        int lineHeight = font.getHeight() + 3;
        
        try {
            // Stops after linesPerPage lines or at the last stored line, so the final page may be
            // short.
            for (int i = 0; i < linesPerPage && pageIndex * lineStep + i < lineCount; ++i) {
                g.drawString(lines[pageIndex * lineStep + i], bounds.position.coordX + textOffset.coordX, bounds.position.coordY + textOffset.coordY + i * lineHeight, Graphics.TOP | Graphics.LEFT);
            }
        } catch (NullPointerException ex) {}
        
        paintIndicator(g);
    }
    
    // first three lines in cyan, the rest in yellow
    public final void paintColoredText(Graphics g) {
        if (font != null) g.setFont(font);
        Font font = g.getFont();
        int lineHeight = font.getHeight() + 3;
        
        try {
            for (int i = 0; i < linesPerPage && pageIndex * lineStep + i < lineCount; ++i) {
                // i counts from the top of the page, so the colors follow screen position, not
                // line number within the text.
                if (i < 3) g.setColor(0xffff);  // cyan
                else g.setColor(0xffff00);  // yellow
                g.drawString(lines[pageIndex * lineStep + i], bounds.position.coordX + textOffset.coordX, bounds.position.coordY + textOffset.coordY + i * lineHeight, Graphics.TOP | Graphics.LEFT);
            }
        } catch (NullPointerException ex) {}
        
        paintIndicator(g);
    }
    
    public final void paintColoredAll(Graphics g) {
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        paintBackground(g);
        paintColoredText(g);
        g.setClip(clipX, clipY, clipW, clipH);
    }
    
    // characters that may end a line at the width limit; custom ones replace the defaults
    private boolean isBreakChar(char ch) {
        if (customBreakChars != null) {
            for (int i = 0; i < customBreakChars.length; ++i) {
                if (ch == customBreakChars[i]) {
                    return true;
                }
            }
            return false;
        } else {
            for (int i = 0; i < punctuation.length; ++i) {
                if (ch == punctuation[i]) {
                    return true;
                }
            }
            return false;
        }
    }
    
    private void addLine(char[] text, int offset, int length) {
        // Grows by 20 slots, e.g. from 20 to 40, copying the stored lines across.
        if (lineCount == lines.length) {  // grow array if needed
            String[] lineArray = new String[lineCount + 20];
            System.arraycopy(lines, 0, lineArray, 0, lineCount);
            lines = lineArray;
        }
        lines[lineCount++] = new String(text, offset, length);
    }
    
    public final void paintIndicator(Graphics g) {
        // Drawn on every page except the last to show that more follows.
        if (!isLastPage() && moreIndicator != null) {
            g.drawImage(moreIndicator.image, bounds.position.coordX + indicatorOffset.coordX, bounds.position.coordY + indicatorOffset.coordY, Graphics.TOP | Graphics.LEFT);
        }
    }
    
}
