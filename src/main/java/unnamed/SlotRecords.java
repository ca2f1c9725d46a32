package unnamed;

/** Reads the five-int group records of a slot table (see SlotReader). */
public final class SlotRecords {
   private SlotRecords() {
   }

   /** The index of the group's first slot: field 4 of its record. */
   public static int slotStart(int[] groups, int group) {
      return groups[group * 5 + 4];
   }
}
