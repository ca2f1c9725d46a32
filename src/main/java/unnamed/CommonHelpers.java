package unnamed;

/** String helpers of the screens. */
public final class CommonHelpers {
   private CommonHelpers() {
   }

   /** first, middle (as String.valueOf gives it, so null prints "null") and last joined. */
   public static String concat3(String first, Object middle, String last) {
      return first + middle + last;
   }
}
