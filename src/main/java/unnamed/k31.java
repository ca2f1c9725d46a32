package unnamed;

/** A measured child: its size and the item that places it. */
public final class k31 {
   public final MeasuredItem item;
   public final int d;
   public final int e;

   public k31(MeasuredItem item) {
      this.item = item;
      this.d = item.width;
      this.e = item.height;
   }
}
