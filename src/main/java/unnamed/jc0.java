package unnamed;

/**
 * A label (kind 1, f its key) or a combination of labels (kind 0, f the jc0 array it combines),
 * with four slots b..e. A label's slots are plain aa0 values; a combination's slots combine the
 * same slot of every label it holds (ComposeHelpers.createLabel, combineAll).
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

   /** Slot e. */
   public aa0 a() {
      return e;
   }

   /** Slot b. */
   public aa0 b() {
      return b;
   }

   /** Slot d. */
   public aa0 c() {
      return d;
   }

   /** Slot c. */
   public aa0 d() {
      return c;
   }
}
