package unnamed;

/**
 * A label (kind 1, source its key) or a combination of labels (kind 0, source the array it
 * combines), with a slot for each side. A label's slots are plain SideSlot values; a combination's
 * slots combine the same slot of every label it holds (ComposeHelpers.createLabel, combineAll).
 */
public final class LabeledSides {
   public final int kind;
   public Object source;
   public SideSlot left;
   public SideSlot top;
   public SideSlot right;
   public SideSlot bottom;

   public LabeledSides(int kind) {
      this.kind = kind;
   }

   public SideSlot bottom() {
      return bottom;
   }

   public SideSlot left() {
      return left;
   }

   public SideSlot right() {
      return right;
   }

   public SideSlot top() {
      return top;
   }
}
