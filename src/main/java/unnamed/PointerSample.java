package unnamed;

/** One pointer change: where the pointer is now (a packed offset) and whether it is down. */
public final class PointerSample {
   public final long position;
   public final boolean pressed;

   public PointerSample(long position, boolean pressed) {
      this.position = position;
      this.pressed = pressed;
   }
}
