/*
 * Compiles pattern once when built, throwing PatternSyntaxException on bad syntax; toString
 * returns the source text.
 */
package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class CompiledRegex {
   public final Pattern pattern;

   public CompiledRegex(String pattern) {
      this.pattern = Pattern.compile(pattern);
   }

   @Override
   public String toString() {
      return pattern.toString();
   }
}
