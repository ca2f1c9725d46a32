package unnamed;

/** A place in a slot table: the group index and, when the object sits in a slot, the slot index. */
public final class kx0 {
   public final int a;
   public final Integer b;

   public kx0(int group, Integer slot) {
      this.a = group;
      this.b = slot;
   }

   @Override
   public String toString() {
      return b == null ? "group " + a : "group " + a + " slot " + b;
   }
}
