package unnamed;

/**
 * A text range (selection or composition) boxed from its packed long (see PackedRange, its subclass): the
 * static methods read the packed form.
 */
public abstract class TextRange {
   /** Read before the statics are used, so the class is initialised; the stability flags (see PackedRange.stability). */
   public static final int classInitMarker = PackedRange.stability;

   public final long packedValue;

   TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static boolean areEqual(long a, long b) {
      return PackedRange.sameRange(a, b);
   }

   public static int getMin(long range) {
      return PackedRange.min(range);
   }

   public static int getMax(long range) {
      return PackedRange.max(range);
   }

   public static boolean isCollapsed(long range) {
      return PackedRange.start(range) == PackedRange.end(range);
   }
}
