package unnamed;

/**
 * Checks on values.
 */
public final class Checks {
   private Checks() {
   }

   /** Whether a and b are both null or equal. */
   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
