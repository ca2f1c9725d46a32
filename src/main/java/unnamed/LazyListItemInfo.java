package unnamed;

/** One visible item of a lazy list's layout: its size along the list in px. */
public final class LazyListItemInfo {
   public int size;
}
