package unnamed;

/** The mode-0 slots of several labels taken together (kind 0 for slot c, 1 for slot e). */
public final class z90 {
   public final aa0[] a;
   public final int kind;

   public z90(aa0[] parts, int kind) {
      this.a = parts;
      this.kind = kind;
   }
}
