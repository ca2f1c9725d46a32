package unnamed;

/** Reports a broken internal invariant of the runtime. */
public final class Diagnostics {
   private Diagnostics() {
   }

   /** Always throws IllegalStateException with message. */
   public static void report(String message) {
      throw new IllegalStateException("Compose runtime internal error. Unexpected or incorrect use of the runtime: " + message);
   }
}
