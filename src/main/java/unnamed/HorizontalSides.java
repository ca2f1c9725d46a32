package unnamed;

/** The left (kind 0) or right (kind 1) slots of several LabeledSides taken together. */
public final class HorizontalSides {
   public final SideSlot[] parts;
   public final int kind;

   public HorizontalSides(SideSlot[] parts, int kind) {
      this.parts = parts;
      this.kind = kind;
   }
}
