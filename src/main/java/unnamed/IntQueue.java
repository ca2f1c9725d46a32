package unnamed;

import android.util.LongSparseArray;

/**
 * The pointer changes of one event by pointer id.
 */
public final class IntQueue extends LongSparseArray<PointerChange> {
   public IntQueue(int initialCapacity) {
      super(initialCapacity);
   }
}
