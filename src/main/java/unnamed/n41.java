package unnamed;

/** One pointer change: where the pointer is now (a packed offset) and whether it is down. */
public final class n41 {
   public final long c;
   public final boolean d;

   public n41(long position, boolean pressed) {
      this.c = position;
      this.d = pressed;
   }
}
