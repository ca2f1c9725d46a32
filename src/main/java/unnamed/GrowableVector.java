package unnamed;

import java.util.Arrays;

/**
 * A growable array of objects used as a work stack by tree walks: items holds the first size
 * elements.
 */
public final class GrowableVector {
   public Object[] items;
   public int size;

   public GrowableVector(Object[] initial) {
      this.items = initial;
   }

   public void add(Object item) {
      if (size == items.length) {
         items = Arrays.copyOf(items, Math.max(16, size * 2));
      }
      items[size++] = item;
   }

   /** Removes and returns the last element. */
   public Object removeLast() {
      Object item = items[--size];
      items[size] = null;
      return item;
   }

   public boolean isEmpty() {
      return size == 0;
   }
}
