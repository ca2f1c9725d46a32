package unnamed;

import android.util.LongSparseArray;

/**
 * The pointer changes of one event by pointer id.
 */
public final class PointerChanges extends LongSparseArray<PointerChange> {
   public PointerChanges(int initialCapacity) {
      super(initialCapacity);
   }
}
