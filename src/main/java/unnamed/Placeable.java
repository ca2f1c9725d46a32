package unnamed;

/** A measured child: its size and the item that places it. */
public final class Placeable {
   public final MeasuredItem item;
   public final int width;
   public final int height;

   public Placeable(MeasuredItem item) {
      this.item = item;
      this.width = item.width;
      this.height = item.height;
   }
}
