package unnamed;

/**
 * One change of the touching pointer as pointer nodes see it: whether it is down now and was down
 * before, its position now and before (in the receiving node's coordinates while that node runs),
 * and whether a node consumed it. A consumed change tells the other nodes that a gesture took it.
 */
public final class PointerChange {
   public final long id;
   public final long uptimeMillis;
   public final boolean pressed;
   public final boolean previousPressed;
   /** Root coordinates of the pointer now and at the previous change. */
   final float rootX;
   final float rootY;
   final float previousRootX;
   final float previousRootY;
   /** Position in the coordinates of the node that handles the change now. */
   public float x;
   public float y;
   public float previousX;
   public float previousY;
   private boolean consumed;

   public PointerChange(long id, long uptimeMillis, boolean pressed, boolean previousPressed, float rootX, float rootY, float previousRootX, float previousRootY) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.pressed = pressed;
      this.previousPressed = previousPressed;
      this.rootX = rootX;
      this.rootY = rootY;
      this.previousRootX = previousRootX;
      this.previousRootY = previousRootY;
   }

   /** Puts the positions into the coordinates of a layer at originX, originY of the root. */
   void localize(float originX, float originY) {
      x = rootX - originX;
      y = rootY - originY;
      previousX = previousRootX - originX;
      previousY = previousRootY - originY;
   }

   public boolean changedToDown() {
      return pressed && !previousPressed;
   }

   public boolean changedToUp() {
      return !pressed && previousPressed;
   }

   /** The packed float offset (see Offsets) of the position. */
   public long position() {
      return Offsets.of(x, y);
   }

   /** The movement since the previous change, as a packed float offset. */
   public long positionChange() {
      return Offsets.of(x - previousX, y - previousY);
   }

   public boolean isConsumed() {
      return consumed;
   }

   public void consume() {
      consumed = true;
   }
}
