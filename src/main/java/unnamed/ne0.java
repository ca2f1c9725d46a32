package unnamed;

/** Equality helpers. */
public final class ne0 {
   private ne0() {
   }

   /** Whether a and b are equal, two nulls included. */
   public static boolean l(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
