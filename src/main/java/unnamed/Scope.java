package unnamed;

/** Holder of three loosely typed slots whose meaning depends on who reads them (a draw context). */
public final class Scope {
   public Object first;
   public Object second;
   public Object third;

   public Scope(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /** As a draw context (first the transform, second the DrawState): the canvas drawn on. */
   public CanvasApi getCanvas() {
      return ((DrawState) second).canvas;
   }

   /** As a draw context: the packed size of the area. */
   public long getSize() {
      return ((DrawState) second).size;
   }

   /** As a draw context: sets the packed size of the area. */
   public void setSize(long size) {
      ((DrawState) second).size = size;
   }
}
