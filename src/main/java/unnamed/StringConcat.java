package unnamed;

/** String joining helpers. */
public final class StringConcat {
   private StringConcat() {
   }

   /** prefix followed by the decimal form of value. */
   public static String concat(String prefix, int value) {
      return prefix + value;
   }
}
