package unnamed;

import java.util.ArrayList;

/**
 * The platform's locale list, in preference order.
 */
public final class LocaleGroup {
    public final ArrayList<LocaleItem> items;

    public LocaleGroup(ArrayList<LocaleItem> items) {
        this.items = items;
    }
}
