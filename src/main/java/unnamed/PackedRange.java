package unnamed;

/**
 * A text range packed in a long: start in the high 32 bits, end in the low 32 bits (end may be
 * below start for a backward selection). The static methods work on the packed form; an instance
 * is the boxed form.
 */
public final class PackedRange extends TextRange {
   /** Stability flags of the type (0: immutable). */
   public static final int stability = 0;
   public static final int seed = stability;

   public final long packed;

   private PackedRange(long packed) {
      super(packed);
      this.packed = packed;
   }

   public static PackedRange fromPacked(long packed) {
      return new PackedRange(packed);
   }

   public static long pack(int start, int end) {
      return ((long) start << 32) | (end & 0xffffffffL);
   }

   public static int start(long range) {
      return (int) (range >> 32);
   }

   public static int end(long range) {
      return (int) (range & 0xffffffffL);
   }

   /** The smaller of start and end. */
   public static int min(long range) {
      return Math.min(start(range), end(range));
   }

   /** The larger of start and end. */
   public static int max(long range) {
      return Math.max(start(range), end(range));
   }

   /** The number of characters covered. */
   public static int length(long range) {
      return max(range) - min(range);
   }

   public static boolean sameRange(long a, long b) {
      return a == b;
   }

   public static String describe(long range) {
      return "TextRange(" + start(range) + ", " + end(range) + ')';
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedRange && ((PackedRange) other).packed == packed;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packed);
   }

   @Override
   public String toString() {
      return describe(packed);
   }
}
