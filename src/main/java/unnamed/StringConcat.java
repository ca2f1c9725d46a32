package unnamed;

/** String joining helpers. */
public final class StringConcat {
   private StringConcat() {
   }

   /** prefix followed by the decimal form of value. */
   public static String concat(String prefix, int value) {
      return prefix + value;
   }

   /** first, separator and second in a row. */
   public static String join(String first, String separator, String second) {
      return first + separator + second;
   }
}
