package unnamed;

/** String building helpers. */
public final class StringParts {
   private StringParts() {
   }

   /** prefix, then count, separator and total: ("已启用 ", 3, "/", 10) gives "已启用 3/10". */
   public static String fraction(int count, int total, String prefix, String separator) {
      return prefix + count + separator + total;
   }

   /** The five parts joined in order. */
   public static String concat(String a, String b, String c, String d, String e) {
      return new StringBuilder(a.length() + b.length() + c.length() + d.length() + e.length()).append(a).append(b).append(c).append(d)
            .append(e).toString();
   }
}
