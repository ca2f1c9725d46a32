package unnamed;

/** A side of a LabeledSides: mode 1 left or right, 0 top or bottom; what it combines (a HorizontalSides, VerticalSides or null). */
public final class SideSlot {
   public final int mode;
   public final Object combined;

   public SideSlot(int mode, Object combined) {
      this.mode = mode;
      this.combined = combined;
   }
}
