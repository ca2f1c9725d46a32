package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to objects in open-addressed arrays. Slot i keeps its key in keys[i] and its
 * value in values[i]; control holds one byte per slot, eight to a long, lowest byte first: 0x80 for
 * an empty slot, 0..0x7f for a full one, then 0xff after the last slot. The capacity is 2^n - 1, so
 * the last long but one holds the last seven slots and the end marker, and readers may walk the
 * bytes group by group.
 */
public final class LongObjectMap {
   private static final long EMPTY = 0x80L;
   private static final long END = 0xffL;

   public long[] keys;
   public Object[] values;
   public long[] control;
   private int count;

   public LongObjectMap() {
      allocate(7);
   }

   private void allocate(int capacity) {
      keys = new long[capacity];
      values = new Object[capacity];
      control = new long[(capacity + 15) / 8];
      Arrays.fill(control, 0x8080808080808080L);
      setControl(capacity, END);
      count = 0;
   }

   private long controlAt(int slot) {
      return control[slot >> 3] >>> ((slot & 7) << 3) & 0xffL;
   }

   private void setControl(int slot, long value) {
      int shift = (slot & 7) << 3;
      control[slot >> 3] = control[slot >> 3] & ~(0xffL << shift) | value << shift;
   }

   private static int hash(long key) {
      int h = Long.hashCode(key) * 0xcc9e2d51;
      return h ^ h >>> 16;
   }

   /** The slot holding key, or the empty slot where it would go. */
   private int find(long key) {
      int capacity = keys.length;
      int slot = (hash(key) & 0x7fffffff) % capacity;
      while (controlAt(slot) != EMPTY && keys[slot] != key) {
         slot = slot + 1 == capacity ? 0 : slot + 1;
      }
      return slot;
   }

   /** The value stored under key, or null. */
   public Object get(long key) {
      int slot = find(key);
      return controlAt(slot) == EMPTY ? null : values[slot];
   }

   /** Stores value under key, replacing any value there. */
   public void put(long key, Object value) {
      int slot = find(key);
      if (controlAt(slot) == EMPTY) {
         // Keep at least one slot in eight empty, so every probe ends.
         if ((count + 1) * 8 > keys.length * 7) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = control;
            allocate(keys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
               if ((oldControl[i >> 3] >>> ((i & 7) << 3) & 0x80L) == 0) {
                  put(oldKeys[i], oldValues[i]);
               }
            }
            slot = find(key);
         }
         setControl(slot, hash(key) & 0x7f);
         keys[slot] = key;
         count++;
      }
      values[slot] = value;
   }

   /** Removes every entry, keeping the capacity. */
   public void clear() {
      Arrays.fill(control, 0x8080808080808080L);
      setControl(keys.length, END);
      Arrays.fill(values, null);
      count = 0;
   }

   public int size() {
      return count;
   }
}
