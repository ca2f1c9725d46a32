package unnamed;

/**
 * A reader over one snapshot of a slot table. Each group has a five-int record in groups: key,
 * parent index (-1 for the root), group size, whether it holds a node, and the index of its first
 * slot. groupsSize is the group count and slotsSize the total slot count.
 */
public final class zg1 {
   private final ah1 table;
   public final int[] b;
   public final int c;
   public final int e;
   private final Object[] nodes;
   private final Object[] slots;
   private boolean closed;

   zg1(ah1 table, int[] records, int groupCount, Object[] nodes, Object[] slots) {
      this.table = table;
      this.b = records;
      this.c = groupCount;
      this.nodes = nodes;
      this.slots = slots;
      this.e = slots.length;
   }

   /** Whether the group holds a node. */
   public boolean l(int group) {
      return b[group * 5 + 3] != 0;
   }

   /** The node the group holds, or null. */
   public Object n(int group) {
      return nodes[group];
   }

   /** The group's slot at index slot. */
   public Object h(int group, int slot) {
      int start = ch1.e(b, group);
      int end = group + 1 < c ? ch1.e(b, group + 1) : e;
      if (slot < 0 || start + slot >= end) {
         throw new IndexOutOfBoundsException("slot " + slot + " of group " + group);
      }
      return slots[start + slot];
   }

   /** The key of the group. */
   public int key(int group) {
      return b[group * 5];
   }

   /** The index of the group's parent, or -1 for the root. */
   public int parent(int group) {
      return b[group * 5 + 1];
   }

   /** Closes the reader; closing twice has no further effect. */
   public void c() {
      if (!closed) {
         closed = true;
         table.readers--;
      }
   }
}
