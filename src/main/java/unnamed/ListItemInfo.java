package unnamed;

/**
 * One laid-out item of a list: its index, its offset from the list start and its size along the
 * list's axis, in pixels.
 */
public final class ListItemInfo {
   public final int index;
   public final int offset;
   public final int size;

   public ListItemInfo(int index, int offset, int size) {
      this.index = index;
      this.offset = offset;
      this.size = size;
   }
}
