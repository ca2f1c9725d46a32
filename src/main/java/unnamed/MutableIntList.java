package unnamed;

/**
 * A growable list of ints: content holds the values, the first size of them in use.
 */
public final class MutableIntList {
   public int[] content;
   public int size;

   public MutableIntList(int initialCapacity) {
      if (initialCapacity < 0) {
         throw new IllegalArgumentException("negative capacity " + initialCapacity);
      }
      this.content = new int[initialCapacity];
   }
}
