package unnamed;

/** Failure helpers. */
public final class xb {
   private xb() {
   }

   /** Throws: a when over an enum met a constant it has no branch for. */
   public static void m() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   /** Throws IllegalStateException with message. */
   public static void f(String message) {
      throw new IllegalStateException(message);
   }

   /** Throws IllegalArgumentException with message. */
   public static void o(String message) {
      throw new IllegalArgumentException(message);
   }
}
