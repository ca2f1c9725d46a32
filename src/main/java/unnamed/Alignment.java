package unnamed;

/**
 * Where content goes inside free space, as biases from -1 (start/top) to 1 (end/bottom). A row
 * uses the vertical bias of its alignment, a column the horizontal one, a box both. The constants
 * are in Alignments.
 */
public final class Alignment {
   public final float horizontalBias;
   public final float verticalBias;

   public Alignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   /** The x of content of width size in space; start is the right edge in a right-to-left layout. */
   public int alignHorizontally(int size, int space, LayoutDirection layoutDirection) {
      float center = (space - size) / 2.0F;
      float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
      return Math.round(center * (1 + bias));
   }

   /** The y of content of height size in space. */
   public int alignVertically(int size, int space) {
      float center = (space - size) / 2.0F;
      return Math.round(center * (1 + verticalBias));
   }

   /** The packed integer offset (see IntOffsets) of a packed size in a packed space. */
   public long align(long size, long space, LayoutDirection layoutDirection) {
      return IntOffsets.of(alignHorizontally(PackedSize.width(size), PackedSize.width(space), layoutDirection),
            alignVertically(PackedSize.height(size), PackedSize.height(space)));
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Alignment && ((Alignment) o).horizontalBias == horizontalBias && ((Alignment) o).verticalBias == verticalBias;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
   }

   /** value limited to [lower, upper]; a range with lower above upper is an error. */
   public static double clamp(double value, double lower, double upper) {
      if (lower > upper) {
         throw new IllegalArgumentException("Cannot clamp to an empty range: " + upper + " < " + lower + ".");
      }
      return value < lower ? lower : Math.min(value, upper);
   }
}
