package unnamed;

/** A place in a slot table: the group index and, when the object sits in a slot, the slot index. */
public final class ObjectLocation {
   public final int group;
   public final Integer slot;

   public ObjectLocation(int group, Integer slot) {
      this.group = group;
      this.slot = slot;
   }

   @Override
   public String toString() {
      return slot == null ? "group " + group : "group " + group + " slot " + slot;
   }
}
