package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws the errors Kotlin code raises with error() and an exhausted when. */
public final class Errors {
   private Errors() {
   }

   /** Throws IllegalStateException with message. */
   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   /** Throws NoWhenBranchMatchedException: a when over an enum met a value it does not list. */
   public static void noWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   /** Throws IllegalArgumentException with message. */
   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
