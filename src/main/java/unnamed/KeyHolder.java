package unnamed;

/** The key that keeps a composed item's state with the item when items move. */
public final class KeyHolder {
   public final Object key;

   public KeyHolder(Object key) {
      this.key = key;
   }
}
