package unnamed;

/**
 * The shape of a list for accessibility: how many rows and columns it has.
 */
public final class ScrollRangeInfo {
   public final int rowCount;
   public final int columnCount;

   public ScrollRangeInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }
}
