package unnamed;

import android.text.Layout;

/** The lines of a laid-out text: where each starts, ends and sits, and the offset at a position. */
public final class TextLayoutLines {
   public final Layout layout;
   public final int lineCount;

   public TextLayoutLines(Layout layout) {
      this.layout = layout;
      this.lineCount = layout.getLineCount();
   }

   /** The index of the line that holds offset. */
   public int getLineForOffset(int offset) {
      return layout.getLineForOffset(offset);
   }

   /** The end of line; with visibleEnd, trailing whitespace and the line break are left out. */
   public int getLineEndOffset(int line, boolean visibleEnd) {
      return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
   }

   public float getLineTop(int line) {
      return layout.getLineTop(line);
   }

   public float getLineBottom(int line) {
      return layout.getLineBottom(line);
   }

   /** The offset nearest a position packed as x float bits (high 32) and y float bits (low 32). */
   public int getOffsetForPosition(long position) {
      float x = Float.intBitsToFloat((int) (position >> 32));
      float y = Float.intBitsToFloat((int) position);
      return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
   }
}
