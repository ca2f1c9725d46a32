package unnamed;

/**
 * The table of semantics property slots by index: 12 is the horizontal scroll range, 13 the
 * vertical one, 24 the item range; the other slots are not written by this code.
 */
public final class PropertyTable {
   private PropertyTable() {
   }

   public static final PropertySlot[] properties = new PropertySlot[25];

   static {
      for (int i = 0; i < properties.length; i++) {
         SemanticsKey key = i == 12 ? SemanticsKeys.HorizontalRange
               : i == 13 ? SemanticsKeys.VerticalRange
               : i == 24 ? SemanticsKeys.ItemRange : null;
         properties[i] = new PropertySlot(i, key);
      }
   }

   /** Fails when there is no writer to write the properties to. */
   public static void requireWritable(PropertyWriter writer) {
      if (writer == null) {
         throw new NullPointerException("no semantics property writer");
      }
   }
}
