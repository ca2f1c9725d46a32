package unnamed;

/**
 * Scroll position of a list: the first visible item and how far it is scrolled past its top, in
 * pixels. A tab row keeps one to follow the selected tab.
 */
public final class ListState {
   public int firstVisibleItemIndex;
   public int firstVisibleItemScrollOffset;

   public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
      this.firstVisibleItemIndex = firstVisibleItemIndex;
      this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
   }

   /** Jumps to index with the given offset; negative values are taken as 0. */
   public void scrollToItem(int index, int scrollOffset) {
      this.firstVisibleItemIndex = Math.max(0, index);
      this.firstVisibleItemScrollOffset = Math.max(0, scrollOffset);
   }

   @Override
   public String toString() {
      return "ListState(firstVisibleItemIndex=" + firstVisibleItemIndex + ", firstVisibleItemScrollOffset=" + firstVisibleItemScrollOffset + ")";
   }

   /** What the list measured last; a lazy list's layout pass replaces it. */
   public ListLayoutInfo layoutInfo = new ListLayoutInfo();

   public ListLayoutInfo layoutInfo() {
      return this.layoutInfo;
   }

   /** The scroll position as a state of the first visible index. */
   public static final class ScrollPosition {
      public final IntState index;

      ScrollPosition(int index) {
         this.index = new IntState(index);
      }
   }

   public ScrollPosition getScrollPosition() {
      return new ScrollPosition(this.firstVisibleItemIndex);
   }
}
