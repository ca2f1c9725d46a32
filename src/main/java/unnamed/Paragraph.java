/*
 * Wraps an android.text.Layout: lines is an anonymous ParagraphLines that forwards line lookups by
 * offset, and line tops and bottoms, to that layout, while lineLeft and lineRight read a line's
 * horizontal extent from it directly.
 */
package unnamed;

import android.text.Layout;

/** A laid-out paragraph over an android.text.Layout: its lines, and a line's left and right. */
public final class Paragraph {
   private final Layout layout;
   public final ParagraphLines lines;

   public Paragraph(Layout layout) {
      this.layout = layout;
      // Built once per paragraph; each call reads the layout afresh.
      this.lines = new ParagraphLines() {
         @Override
         public float lineBottom(int line) {
            return layout.getLineBottom(line);
         }

         @Override
         public int lineForOffset(int offset) {
            return layout.getLineForOffset(offset);
         }

         @Override
         public float lineTop(int line) {
            return layout.getLineTop(line);
         }
      };
   }

   public float lineLeft(int line) {
      return layout.getLineLeft(line);
   }

   public float lineRight(int line) {
      return layout.getLineRight(line);
   }
}
