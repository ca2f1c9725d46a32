package unnamed;

/**
 * A slot of the semantics property table: its index and the key written there (null for a slot
 * that this code does not write).
 */
public final class PropertySlot {
   public final int index;
   public final SemanticsKey key;

   public PropertySlot(int index, SemanticsKey key) {
      this.index = index;
      this.key = key;
   }
}
