package unnamed;

/**
 * What a child of a box tells its parent: its own alignment (null for the box's) and whether it
 * takes the size of the box instead of taking part in it.
 */
public final class BoxChildData {
   public Alignment alignment;
   public boolean matchParentSize;

   static BoxChildData of(Object parentData) {
      return parentData instanceof BoxChildData ? (BoxChildData) parentData : new BoxChildData();
   }
}
