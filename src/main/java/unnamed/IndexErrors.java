package unnamed;

/** Index failures with the messages the standard library gives. */
public final class IndexErrors {
   private IndexErrors() {
   }

   /** Throws IndexOutOfBoundsException: prefix, first, middle, second, then ")." */
   public static void reportRange(int first, int second, String middle, String prefix) {
      throw new IndexOutOfBoundsException(prefix + first + middle + second + ").");
   }
}
