package unnamed;

/** Reads the five-int group records of a slot table (see zg1). */
public final class ch1 {
   private ch1() {
   }

   /** The index of the group's first slot: field 4 of its record. */
   public static int e(int[] groups, int group) {
      return groups[group * 5 + 4];
   }
}
