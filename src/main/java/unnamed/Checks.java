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
}
