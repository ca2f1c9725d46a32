package unnamed;

/** Markers of the lazy values. */
public final class Uninitialized {
   /** Stands in a lazy value's slot while the value is not computed yet. */
   public static final Object VALUE = new Object() {
      @Override
      public String toString() {
         return "UNINITIALIZED_VALUE";
      }
   };

   private Uninitialized() {
   }
}
