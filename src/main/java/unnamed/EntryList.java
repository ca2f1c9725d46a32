package unnamed;

import java.util.ArrayList;

/** A growable list of entries, the value a list-typed local holds when nothing provides one. */
public final class EntryList extends ArrayList<Object> {
}
