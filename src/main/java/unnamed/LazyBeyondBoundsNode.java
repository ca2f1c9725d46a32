package unnamed;

/**
 * The modifier node of a lazy list that can lay out items beyond its visible bounds on request
 * (for focus search). Directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
public class LazyBeyondBoundsNode extends ModifierNode {
   /** The scope handed to a search when the list has nothing to add. */
   public static final BeyondBoundsScopeImpl noContentScope = new BeyondBoundsScopeImpl();

   public BeyondBoundsState state;
   public final BeyondBoundsInfo info = new BeyondBoundsInfo();
   public boolean reverseLayout;

   /** Whether direction moves towards later items. */
   public boolean isForward(int direction) {
      switch (direction) {
         case 1:
         case 3:
         case 5:
            return this.reverseLayout;
         case 2:
         case 4:
         case 6:
            return !this.reverseLayout;
         default:
            throw new IllegalArgumentException("Unsupported direction for beyond bounds layout: " + direction);
      }
   }

   /** Whether the list has items past interval in direction. */
   public boolean hasMoreContent(Interval interval, int direction) {
      if (isForward(direction)) {
         return interval.end < this.state.listState.layoutInfo().totalItemsCount - 1;
      }
      return interval.start > 0;
   }
}
