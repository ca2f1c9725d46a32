package unnamed;

/**
 * Savers of the semantics properties that describe a scrollable list.
 */
public final class SemanticsKeys {
   private SemanticsKeys() {
   }

   /** The action that scrolls the list so an item is in view. */
   public static final SemanticsKey ScrollOffset = new SemanticsKey("ScrollOffset");
   /** The vertical scroll position and its maximum (a ScrollRange). */
   public static final SemanticsKey VerticalRange = new SemanticsKey("VerticalScrollAxisRange");
   /** The horizontal scroll position and its maximum (a ScrollRange). */
   public static final SemanticsKey HorizontalRange = new SemanticsKey("HorizontalScrollAxisRange");
   /** The rows and columns of the list (a ScrollRangeInfo). */
   public static final SemanticsKey ItemRange = new SemanticsKey("CollectionInfo");
}
