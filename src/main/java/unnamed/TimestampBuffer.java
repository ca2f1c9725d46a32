package unnamed;

import java.util.Arrays;

/**
 * A set of pointer ids kept in a growable array: values holds the first size of them, each once.
 */
public final class TimestampBuffer {
   public long[] values = new long[2];
   public int size;

   /** Adds id unless it is already there; true when it was added. */
   public boolean add(long id) {
      if (contains(id)) {
         return false;
      }
      if (size == values.length) {
         values = Arrays.copyOf(values, Math.max(2, size * 2));
      }
      values[size++] = id;
      return true;
   }

   /** Removes id; true when it was there. */
   public boolean remove(long id) {
      for (int i = 0; i < size; i++) {
         if (values[i] == id) {
            System.arraycopy(values, i + 1, values, i, size - i - 1);
            size--;
            return true;
         }
      }
      return false;
   }

   public boolean contains(long id) {
      for (int i = 0; i < size; i++) {
         if (values[i] == id) {
            return true;
         }
      }
      return false;
   }

   public boolean isEmpty() {
      return size == 0;
   }
}
