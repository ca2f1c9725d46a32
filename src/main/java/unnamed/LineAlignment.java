package unnamed;

/** Where a line's text sits in its line height, as a fraction from 0 (top) to 1 (bottom). */
public final class LineAlignment {
   /** Centred. */
   public static final float DEFAULT_VALUE = 0.5F;

   public final float topRatio;

   public LineAlignment(float degrees) {
      if (!(degrees >= 0.0F && degrees <= 1.0F) && degrees != -1.0F) {
         throw new IllegalStateException("topRatio should be in [0..1] range or -1");
      }
      this.topRatio = degrees;
   }
}
