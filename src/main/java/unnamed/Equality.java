package unnamed;

/** Equality helpers. */
public final class Equality {
   private Equality() {
   }

   /** Whether a and b are equal, two nulls included. */
   public static boolean equal(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
