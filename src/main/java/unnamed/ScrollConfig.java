package unnamed;

/**
 * The state of a scrolling list as its semantics see it: maxRange the number of items (a Number),
 * isReversed whether the items run down a column (a row each) instead of along a row, offset the
 * scroll position and maxOffset its largest value in pixels, viewport the visible length in pixels
 * and index the item the list is scrolled to.
 */
public final class ScrollConfig {
   public final boolean isReversed;
   public final State maxRange;
   public final FloatState offset = new FloatState(0.0F);
   public final FloatState maxOffset = new FloatState(0.0F);
   public final FloatState viewport = new FloatState(0.0F);
   public final IntState index = new IntState(0);

   public ScrollConfig(boolean isReversed, State maxRange) {
      this.isReversed = isReversed;
      this.maxRange = maxRange;
   }
}
