/*
 * Wraps a Locale so that keys compare by language tag.
 */
package unnamed;

import java.util.Locale;

/** A locale of text. */
public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      this.locale = locale;
   }

   public String toLanguageTag() {
      return locale.toLanguageTag();
   }

   @Override
   public boolean equals(Object other) {
      // Equal whenever the language tags match, even for distinct Locale objects.
      return other instanceof LocaleKey && ((LocaleKey) other).toLanguageTag().equals(toLanguageTag());
   }

   @Override
   public int hashCode() {
      return toLanguageTag().hashCode();
   }
}
