package unnamed;

/**
 * Precondition failures.
 */
public final class Checks {
   private Checks() {
   }

   /** Throws an IllegalStateException with message. */
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }

   /** Whether a and b are both null or equal. */
   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
