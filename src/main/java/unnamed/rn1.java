package unnamed;

/** Markers of the lazy values. */
public final class rn1 {
   /** Stands in a lazy value's slot while the value is not computed yet. */
   public static final Object i = new Object() {
      @Override
      public String toString() {
         return "UNINITIALIZED_VALUE";
      }
   };

   private rn1() {
   }
}
