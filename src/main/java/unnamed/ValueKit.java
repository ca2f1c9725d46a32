package unnamed;

/** State and range builders. */
public final class ValueKit {
   private ValueKit() {
   }

   /** A text range from start to end, packed (see PackedRange). */
   public static long textRange(int start, int end) {
      if (start < 0 || end < 0) {
         throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
      }
      return PackedRange.pack(start, end);
   }

   /** A new mutable state holding value. */
   public static MutableState mutableStateOf(Object value) {
      return new MutableState(value);
   }
}
