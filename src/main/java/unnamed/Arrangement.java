package unnamed;

/**
 * How a row or column spreads its children along its main axis: packed at the start, end or
 * centre, spread with the free space between or around them, or packed with a fixed gap.
 * The constants are in Arrangements.
 */
public final class Arrangement {
   static final int START = 0;
   static final int END = 1;
   static final int CENTER = 2;
   static final int SPACE_BETWEEN = 3;
   static final int SPACE_AROUND = 4;
   static final int SPACE_EVENLY = 5;

   final int kind;
   /** Fixed gap between neighbours in dp (spacedBy), 0 otherwise. */
   public final float spacing;
   /** Where a spacedBy arrangement packs the children when space is left: START, END or CENTER. */
   final int packing;

   Arrangement(int kind, float spacing, int packing) {
      this.kind = kind;
      this.spacing = spacing;
      this.packing = packing;
   }

   /**
    * Fills outPositions with the main-axis offset of each of sizes inside totalSize. For a row in a
    * right-to-left row (reverse), start means the right edge.
    */
   public void arrange(Density density, int totalSize, int[] sizes, boolean reverse, int[] outPositions) {
      int n = sizes.length;
      int used = 0;
      for (int size : sizes) {
         used += size;
      }
      int gapPx = density.roundDpToPx(spacing);
      float free = Math.max(0, totalSize - used - (n > 0 ? gapPx * (n - 1) : 0));
      float start;
      float gap;
      int effective = kind == START && spacing != 0.0F ? packing : kind;
      switch (effective) {
         case END:
            start = free;
            gap = 0;
            break;
         case CENTER:
            start = free / 2.0F;
            gap = 0;
            break;
         case SPACE_BETWEEN:
            start = 0;
            gap = n > 1 ? free / (n - 1) : 0;
            break;
         case SPACE_AROUND:
            gap = n > 0 ? free / n : 0;
            start = gap / 2.0F;
            break;
         case SPACE_EVENLY:
            gap = free / (n + 1);
            start = gap;
            break;
         default:
            start = 0;
            gap = 0;
            break;
      }
      float position = start;
      for (int i = 0; i < n; i++) {
         int rounded = Math.round(position);
         // Mirrored in a right-to-left row: the first child takes the right edge.
         outPositions[i] = reverse ? totalSize - rounded - sizes[i] : rounded;
         position += sizes[i] + gap + gapPx;
      }
   }
}
