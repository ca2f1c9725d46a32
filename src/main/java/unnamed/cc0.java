package unnamed;

/** Precondition failures. */
public final class cc0 {
   private cc0() {
   }

   /** Throws IllegalStateException with message. */
   public static void b(String message) {
      throw new IllegalStateException(message);
   }
}
