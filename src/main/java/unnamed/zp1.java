package unnamed;

/**
 * The laid-out text of a text field: the paragraph, placed at (offsetX, offsetY) inside the
 * field's decoration box.
 */
public final class zp1 {
   public final yp1 a;
   private final float offsetX;
   private final float offsetY;

   public zp1(yp1 paragraph, float offsetX, float offsetY) {
      this.a = paragraph;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /** A packed position in the decoration box, moved into the text's own coordinates. */
   public long d(long position) {
      float x = Float.intBitsToFloat((int) (position >> 32)) - offsetX;
      float y = Float.intBitsToFloat((int) position) - offsetY;
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }
}
