package unnamed;

/** The mode-1 slots of several labels taken together (kind 0 for slot b, 1 for slot d). */
public final class iw1 {
   public final aa0[] a;
   public final int kind;

   public iw1(aa0[] parts, int kind) {
      this.a = parts;
      this.kind = kind;
   }
}
