package unnamed;

/**
 * An open-addressed hash set read through its slot layout: elements holds the slots, metadata one
 * control byte per slot, eight to a word (below 0x80 a full slot, 0x80 empty, 0xFE deleted), then
 * a 0xFF sentinel byte after the last slot. Readers walk the words up to metadata.length - 2, the
 * last of them for seven bytes. ObjectSet is the mutable form.
 */
public class ReadOnlyObjectSet {
   static final long EMPTY = 0x80L;
   static final long DELETED = 0xFEL;
   static final long SENTINEL = 0xFFL;

   public Object[] elements;
   public long[] metadata;
   /** Number of slots (2^k - 1). */
   int capacity;
   int size;

   ReadOnlyObjectSet(int minCapacity) {
      init(minCapacity);
   }

   final void init(int minCapacity) {
      int c = 7;
      while (c < minCapacity) {
         c = c * 2 + 1;
      }
      capacity = c;
      elements = new Object[c];
      // Enough words for every slot, the sentinel and one spare word.
      metadata = new long[(c + 1 + 7 + 7) >> 3];
      java.util.Arrays.fill(metadata, 0x8080808080808080L);
      setControl(c, SENTINEL);
      size = 0;
   }

   final long control(int slot) {
      return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL;
   }

   final void setControl(int slot, long value) {
      int shift = (slot & 7) << 3;
      metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (value << shift);
   }

   static int hash(Object element) {
      int h = element == null ? 0 : element.hashCode() * 0xcc9e2d51;
      return h ^ (h << 16);
   }

   /** The slot holding element, or -1. */
   final int find(Object element) {
      int slot = (hash(element) >>> 7) % capacity;
      for (int probes = 0; probes < capacity; probes++) {
         long control = control(slot);
         if (control == EMPTY) {
            return -1;
         }
         if (control < 0x80L && java.util.Objects.equals(elements[slot], element)) {
            return slot;
         }
         slot = slot + 1 == capacity ? 0 : slot + 1;
      }
      return -1;
   }

   public final boolean contains(Object element) {
      return find(element) >= 0;
   }

   public final int getSize() {
      return size;
   }

   public final boolean isEmpty() {
      return size == 0;
   }

   /** Runs action on every element. */
   public final void forEach(java.util.function.Consumer<Object> action) {
      for (int slot = 0; slot < capacity; slot++) {
         if (control(slot) < 0x80L) {
            action.accept(elements[slot]);
         }
      }
   }
}
