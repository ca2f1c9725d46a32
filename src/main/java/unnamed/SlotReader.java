package unnamed;

/**
 * A reader over one snapshot of a slot table. Each group has a five-int record in groups: key,
 * parent index (-1 for the root), group size, whether it holds a node, and the index of its first
 * slot. groupsSize is the group count and slotsSize the total slot count.
 */
public final class SlotReader {
   private final SlotTable table;
   public final int[] groups;
   public final int groupsSize;
   public final int slotsSize;
   private final Object[] nodes;
   private final Object[] slots;
   private boolean closed;

   SlotReader(SlotTable table, int[] records, int groupCount, Object[] nodes, Object[] slots) {
      this.table = table;
      this.groups = records;
      this.groupsSize = groupCount;
      this.nodes = nodes;
      this.slots = slots;
      this.slotsSize = slots.length;
   }

   /** Whether the group holds a node. */
   public boolean isNode(int group) {
      return groups[group * 5 + 3] != 0;
   }

   /** The node the group holds, or null. */
   public Object node(int group) {
      return nodes[group];
   }

   /** The group's slot at index slot. */
   public Object slot(int group, int slot) {
      int start = SlotRecords.slotStart(groups, group);
      int end = group + 1 < groupsSize ? SlotRecords.slotStart(groups, group + 1) : slotsSize;
      if (slot < 0 || start + slot >= end) {
         throw new IndexOutOfBoundsException("slot " + slot + " of group " + group);
      }
      return slots[start + slot];
   }

   /** The key of the group. */
   public int key(int group) {
      return groups[group * 5];
   }

   /** The index of the group's parent, or -1 for the root. */
   public int parent(int group) {
      return groups[group * 5 + 1];
   }

   /** Closes the reader; closing twice has no further effect. */
   public void close() {
      if (!closed) {
         closed = true;
         table.readers--;
      }
   }
}
