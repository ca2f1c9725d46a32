package unnamed;

/** Failure helpers. */
public final class ErrorThrows {
   private ErrorThrows() {
   }

   /** Throws: a when over an enum met a constant it has no branch for. */
   public static void noWhenBranchMatched() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   /** Throws IllegalStateException with message. */
   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   /** Throws IllegalArgumentException with message. */
   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
