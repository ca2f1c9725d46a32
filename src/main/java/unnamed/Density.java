package unnamed;

/**
 * Screen density of a layout: pixels per dp and the font scale. Converts dp to pixels.
 */
public final class Density {
   public final float density;
   public final float fontScale;

   public Density(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   /** The pixels of a dp value, unrounded. */
   public float dpToPx(float dp) {
      return dp * density;
   }

   /** The whole pixels of a dp value; a non-zero value never rounds to 0. */
   public int roundDpToPx(float dp) {
      float px = dp * density;
      int rounded = Math.round(px);
      return rounded == 0 && px != 0.0F ? (px > 0 ? 1 : -1) : rounded;
   }

   /** The dp of a pixel value. */
   public float pxToDp(float px) {
      return px / density;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Density && ((Density) o).density == density && ((Density) o).fontScale == fontScale;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
   }

   @Override
   public String toString() {
      return "Density(" + density + ", fontScale=" + fontScale + ")";
   }
}
