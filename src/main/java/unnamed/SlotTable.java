package unnamed;

import java.util.ArrayList;

/**
 * A flat view of a composer's slot tree. openReader() takes a snapshot of the tree as it is now,
 * groups in pre-order, and opens a reader over it; groupsSize is the group count of the last snapshot.
 */
public final class SlotTable {
   private final UiComposer composer;
   public int groupsSize;
   /** Readers opened and not closed yet. */
   int readers;

   public SlotTable(UiComposer composer) {
      this.composer = composer;
   }

   /** Opens a reader over a snapshot of the slot tree; close it with SlotReader.groupsSize(). */
   public SlotReader openReader() {
      ArrayList<UiComposer.SlotGroup> order = new ArrayList<>();
      collect(composer.slotRoot(), order);
      int count = order.size();
      int[] records = new int[count * 5];
      Object[] nodes = new Object[count];
      ArrayList<Object> slots = new ArrayList<>();
      for (int i = 0; i < count; i++) {
         UiComposer.SlotGroup group = order.get(i);
         int base = i * 5;
         records[base] = group.key;
         records[base + 1] = group.parent == null ? -1 : order.indexOf(group.parent);
         records[base + 2] = size(group);
         records[base + 3] = group.node != null ? 1 : 0;
         records[base + 4] = slots.size();
         nodes[i] = group.node;
         slots.addAll(group.slots);
      }
      groupsSize = count;
      readers++;
      return new SlotReader(this, records, count, nodes, slots.toArray());
   }

   private static void collect(UiComposer.SlotGroup group, ArrayList<UiComposer.SlotGroup> order) {
      order.add(group);
      for (UiComposer.SlotGroup child : group.children) {
         collect(child, order);
      }
   }

   /** The number of groups in the subtree, the group itself included. */
   private static int size(UiComposer.SlotGroup group) {
      int size = 1;
      for (UiComposer.SlotGroup child : group.children) {
         size += size(child);
      }
      return size;
   }
}
