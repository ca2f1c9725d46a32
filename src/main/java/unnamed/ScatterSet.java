package unnamed;

import java.util.Arrays;

/**
 * A hash set laid out as an open-addressing table. elements holds them by slot; metadata holds one
 * byte per slot, eight to a word, lowest byte first: 0x80 for an empty slot, or the low
 * seven bits of the element's hash (below 128) for a full one. The table has capacity 2^n - 1
 * slots; the byte after the last slot is a 0xFF sentinel and a final all-empty word ends the
 * metadata, so scans that stop one word early still cover every slot.
 */
public final class ScatterSet {
   private static final long EMPTY_WORD = 0x8080808080808080L;
   private static final int EMPTY = 0x80;
   private static final int SENTINEL = 0xFF;

   public long[] metadata;
   public Object[] elements;
   private int capacity;
   private int size;

   public ScatterSet() {
      init(7);
   }

   private void init(int capacity) {
      this.capacity = capacity;
      this.elements = new Object[capacity];
      this.metadata = new long[(capacity + 15) / 8];
      Arrays.fill(metadata, EMPTY_WORD);
      setByte(capacity, SENTINEL);
   }

   private int getByte(int index) {
      return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
   }

   private void setByte(int index, int value) {
      int word = index >> 3;
      int shift = (index & 7) << 3;
      metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
   }

   private static int hash(Object element) {
      int h = element == null ? 0 : element.hashCode();
      return h * 0xCC9E2D51;
   }

   public int size() {
      return size;
   }

   public boolean contains(Object element) {
      return find(element) >= 0;
   }

   private int find(Object element) {
      int h = hash(element);
      int h2 = h & 0x7F;
      for (int i = 0, slot = (h >>> 7) % capacity; i < capacity; i++, slot = (slot + 1) % capacity) {
         int meta = getByte(slot);
         if (meta == EMPTY) {
            return -1;
         }
         if (meta == h2 && Equality.equal(elements[slot], element)) {
            return slot;
         }
      }
      return -1;
   }

   /** Adds element; false when it was already there. */
   public boolean add(Object element) {
      if (find(element) >= 0) {
         return false;
      }
      if ((size + 1) * 8 > capacity * 7) {
         Object[] old = elements;
         long[] oldMeta = metadata;
         int oldCapacity = capacity;
         init(capacity * 2 + 1);
         size = 0;
         for (int slot = 0; slot < oldCapacity; slot++) {
            int meta = (int) (oldMeta[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
            if (meta < EMPTY) {
               insert(old[slot]);
            }
         }
      }
      insert(element);
      return true;
   }

   private void insert(Object element) {
      int h = hash(element);
      int slot = (h >>> 7) % capacity;
      while (getByte(slot) != EMPTY) {
         slot = (slot + 1) % capacity;
      }
      elements[slot] = element;
      setByte(slot, h & 0x7F);
      size++;
   }
}
