package unnamed;

/** A side of a LabeledSides: mode 1 left or right, 0 top or bottom; what it combines (a HorizontalSides, z90 or null). */
public final class aa0 {
   public final int a;
   public final Object b;

   public aa0(int mode, Object combined) {
      this.a = mode;
      this.b = combined;
   }
}
