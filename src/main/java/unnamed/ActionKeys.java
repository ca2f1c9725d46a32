package unnamed;

/**
 * Keys of the semantics actions of a scrollable list; each value is an ActionWrapper.
 */
public final class ActionKeys {
   private ActionKeys() {
   }

   /** Scrolls to the item at an index. */
   public static final SemanticsKey ScrollToIndex = new SemanticsKey("ScrollToIndex");
   /** Adds the length of the visible part of the list to a list of floats. */
   public static final SemanticsKey ViewportLength = new SemanticsKey("GetScrollViewportLength");
}
