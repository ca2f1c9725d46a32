package unnamed;

/** The left (kind 0) or right (kind 1) slots of several LabeledSides taken together. */
public final class iw1 {
   public final aa0[] a;
   public final int kind;

   public iw1(aa0[] parts, int kind) {
      this.a = parts;
      this.kind = kind;
   }
}
