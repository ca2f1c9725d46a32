package unnamed;

/** The mode-0 slots of several labels taken together (kind 0 for slot c, 1 for slot e). */
public final class VerticalSides {
   public final SideSlot[] parts;
   public final int kind;

   public VerticalSides(SideSlot[] parts, int kind) {
      this.parts = parts;
      this.kind = kind;
   }
}
