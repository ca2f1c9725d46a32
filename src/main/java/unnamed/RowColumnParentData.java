package unnamed;

/**
 * What a child of a row or column tells its parent: its weight (0 for none), whether it fills the
 * space its weight gives it, and its own cross-axis alignment (null for the parent's).
 */
public final class RowColumnParentData {
   public float weight;
   public boolean fill = true;
   public Alignment crossAlignment;

   static RowColumnParentData of(Object parentData) {
      return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
   }
}
