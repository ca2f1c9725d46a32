package unnamed;

/** State and range builders. */
public final class ug1 {
   private ug1() {
   }

   /** A text range from start to end, packed (see fq1). */
   public static long b(int start, int end) {
      if (start < 0 || end < 0) {
         throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
      }
      return fq1.pack(start, end);
   }

   /** A new mutable state holding value. */
   public static m11 n(Object value) {
      return new m11(value);
   }
}
