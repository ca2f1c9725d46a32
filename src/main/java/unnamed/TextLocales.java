package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of text locales in order of preference. */
public final class TextLocales {
   public final List<LocaleKey> locales;

   @SuppressWarnings("unchecked")
   public TextLocales(List locales) {
      this.locales = Collections.unmodifiableList(new ArrayList<>(locales));
   }

   /** The preferred locale, or null for an empty list. */
   public LocaleKey first() {
      return locales.isEmpty() ? null : locales.get(0);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextLocales && ((TextLocales) other).locales.equals(locales);
   }

   @Override
   public int hashCode() {
      return locales.hashCode();
   }
}
