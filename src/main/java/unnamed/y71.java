package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class y71 {
   public final Pattern d;

   public y71(String pattern) {
      this.d = Pattern.compile(pattern);
   }

   @Override
   public String toString() {
      return d.toString();
   }
}
