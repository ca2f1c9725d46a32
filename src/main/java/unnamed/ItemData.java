package unnamed;

/** An item of a colour list; color is the packed colour its swatch is filled with. */
public final class ItemData {
   public final long color;

   public ItemData(long color) {
      this.color = color;
   }
}
