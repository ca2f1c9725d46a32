package unnamed;

/** An entry of a vector sorted by key (ComposeHelpers.searchIndex). */
public final class SortedEntry {
   public int key;
}
