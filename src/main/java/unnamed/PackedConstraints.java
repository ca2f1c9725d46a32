package unnamed;

/**
 * Layout constraints packed in one long: minimum and maximum width and height, 16 bits each
 * (min width in bits 0-15, max width 16-31, min height 32-47, max height 48-63). A maximum of
 * 0xFFFF means unbounded. An instance boxes one packed value.
 */
public final class PackedConstraints {
   /** The size a measure policy sees for an unbounded maximum. */
   public static final int INFINITY = Integer.MAX_VALUE;
   private static final int MASK = 0xFFFF;
   private static final int LARGEST = 0xFFFE;

   public final long value;

   private PackedConstraints(long value) {
      this.value = value;
   }

   public static PackedConstraints box(long value) {
      return new PackedConstraints(value);
   }

   public static boolean areEqual(long a, long b) {
      return a == b;
   }

   private static long field(int v, boolean isMax) {
      if (isMax && v == INFINITY) {
         return MASK;
      }
      return Math.max(0, Math.min(LARGEST, v));
   }

   public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      if (maxWidth != INFINITY && maxWidth < minWidth || maxHeight != INFINITY && maxHeight < minHeight) {
         throw new IllegalArgumentException("maximum below minimum: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
      }
      return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32 | field(maxHeight, true) << 48;
   }

   public static long fixed(int width, int height) {
      return of(width, width, height, height);
   }

   private static int max(long packed) {
      int v = (int) (packed & MASK);
      return v == MASK ? INFINITY : v;
   }

   public static int minWidth(long c) {
      return (int) (c & MASK);
   }

   public static int maxWidth(long c) {
      return max(c >>> 16);
   }

   public static int minHeight(long c) {
      return (int) (c >>> 32 & MASK);
   }

   public static int maxHeight(long c) {
      return max(c >>> 48);
   }

   public static boolean hasBoundedWidth(long c) {
      return maxWidth(c) != INFINITY;
   }

   public static boolean hasBoundedHeight(long c) {
      return maxHeight(c) != INFINITY;
   }

   /** The same maxima with both minima dropped to zero. */
   public static long loosen(long c) {
      return of(0, maxWidth(c), 0, maxHeight(c));
   }

   public static int constrainWidth(long c, int width) {
      return Math.max(minWidth(c), Math.min(maxWidth(c), width));
   }

   public static int constrainHeight(long c, int height) {
      return Math.max(minHeight(c), Math.min(maxHeight(c), height));
   }

   /** Coerces a packed size into the constraints and returns the packed result. */
   public static long constrain(long c, long size) {
      return PackedSize.of(constrainWidth(c, PackedSize.width(size)), constrainHeight(c, PackedSize.height(size)));
   }

   /** Coerces the other constraints into these ones (each bound kept within this range). */
   public static long constrainWithin(long c, long other) {
      return of(constrainWidth(c, minWidth(other)), constrainWidth(c, maxWidth(other)),
            constrainHeight(c, minHeight(other)), constrainHeight(c, maxHeight(other)));
   }

   private static int shrink(int v, int by) {
      return v == INFINITY ? INFINITY : Math.max(0, v + by);
   }

   /** Grows (positive) or shrinks (negative) every bound; unbounded stays unbounded. */
   public static long offset(long c, int horizontal, int vertical) {
      return of(Math.max(0, minWidth(c) + horizontal), shrink(maxWidth(c), horizontal),
            Math.max(0, minHeight(c) + vertical), shrink(maxHeight(c), vertical));
   }

   public static String toString(long c) {
      return "Constraints(w=" + minWidth(c) + ".." + maxWidth(c) + ", h=" + minHeight(c) + ".." + maxHeight(c) + ")";
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof PackedConstraints && ((PackedConstraints) o).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return toString(value);
   }
}
