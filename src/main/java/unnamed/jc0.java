package unnamed;

/**
 * A label (kind 1, source its key) or a combination of labels (kind 0, source the array it
 * combines), with a slot for each side. A label's slots are plain SideSlot values; a combination's
 * slots combine the same slot of every label it holds (ComposeHelpers.createLabel, combineAll).
 */
public final class jc0 {
   public final int kind;
   public Object f;
   public aa0 b;
   public aa0 c;
   public aa0 d;
   public aa0 e;

   public jc0(int kind) {
      this.kind = kind;
   }

   public aa0 a() {
      return e;
   }

   public aa0 b() {
      return b;
   }

   public aa0 c() {
      return d;
   }

   public aa0 d() {
      return c;
   }
}
