package unnamed;

import java.util.Arrays;

/**
 * A growable array of objects used as a work stack by tree walks: items holds the first size
 * elements.
 */
public class GrowableVector {
   public Object[] items;
   public int size;

   public GrowableVector() {
      this(new Object[16]);
   }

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

   public boolean isNotEmpty() {
      return size != 0;
   }

   public Object get(int index) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index " + index + ", size " + size);
      }
      return items[index];
   }

   /** Removes and returns the element at index; the later ones move down by one. */
   public Object removeAt(int index) {
      Object item = get(index);
      System.arraycopy(items, index + 1, items, index, size - index - 1);
      items[--size] = null;
      return item;
   }

   /** Removes the first element equal to item; true when there was one. */
   public boolean remove(Object item) {
      for (int i = 0; i < size; i++) {
         if (java.util.Objects.equals(items[i], item)) {
            removeAt(i);
            return true;
         }
      }
      return false;
   }

   public void clear() {
      Arrays.fill(items, 0, size, null);
      size = 0;
   }
}
