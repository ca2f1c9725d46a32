package unnamed;

import java.util.Locale;

/**
 * One locale of the platform's locale list.
 */
public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }
}
