package unnamed;

/** A slot of a jc0: its mode (1 or 0) and what it combines (an iw1 or z90, or null for none). */
public final class aa0 {
   public final int a;
   public final Object b;

   public aa0(int mode, Object combined) {
      this.a = mode;
      this.b = combined;
   }
}
