package unnamed;

/**
 * The laid-out text of a text field: the paragraph, placed at (offsetX, offsetY) inside the
 * field's decoration box.
 */
public final class TextFieldLayout {
   public final Paragraph paragraph;
   private final float offsetX;
   private final float offsetY;

   public TextFieldLayout(Paragraph paragraph, float offsetX, float offsetY) {
      this.paragraph = paragraph;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /** A packed position in the decoration box, moved into the text's own coordinates. */
   public long toInnerPosition(long position) {
      float x = Float.intBitsToFloat((int) (position >> 32)) - offsetX;
      float y = Float.intBitsToFloat((int) position) - offsetY;
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }
}
