package unnamed;

/** An item of a colour list; color is the packed colour its swatch is filled with. */
public final class ItemData {
   public final long text;

   public ItemData(long text) {
      this.text = text;
   }
}
