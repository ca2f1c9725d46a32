package unnamed;

/** Precondition failures. */
public final class Preconditions {
   private Preconditions() {
   }

   /** Throws IllegalStateException with message. */
   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
