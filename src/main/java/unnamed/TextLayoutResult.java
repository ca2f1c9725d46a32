package unnamed;

import android.text.Layout;
import java.text.BreakIterator;

/** The result of laying out a field's text: its lines, cursor rects, line edges, directions and words. */
public final class TextLayoutResult {
   public final TextLayoutLines lines;

   public TextLayoutResult(Layout layout) {
      this.lines = new TextLayoutLines(layout);
   }

   /** A zero-width rect where the cursor at offset is drawn. */
   public FloatRect getCursorRect(int offset) {
      Layout layout = lines.layout;
      int line = layout.getLineForOffset(offset);
      float x = layout.getPrimaryHorizontal(offset);
      return new FloatRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
   }

   public float getLineLeft(int line) {
      return lines.layout.getLineLeft(line);
   }

   public float getLineRight(int line) {
      return lines.layout.getLineRight(line);
   }

   public int getLineStart(int line) {
      return lines.layout.getLineStart(line);
   }

   public LayoutDirection getParagraphDirection(int offset) {
      Layout layout = lines.layout;
      return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? LayoutDirection.Rtl
            : LayoutDirection.Ltr;
   }

   /** The word at offset, packed as PackedRange: start in the high 32 bits, end in the low 32 bits. */
   public long getWordBoundary(int offset) {
      String text = lines.layout.getText().toString();
      BreakIterator words = BreakIterator.getWordInstance();
      words.setText(text);
      int start = words.isBoundary(offset) ? offset : words.preceding(offset);
      int end = words.following(offset);
      return PackedRange.pack(start, end == BreakIterator.DONE ? text.length() : end);
   }
}
