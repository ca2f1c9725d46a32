package unnamed;

import java.util.HashMap;

/**
 * A hash table from key to value, sized for an expected number of entries.
 */
public final class ObjectTable extends HashMap<Object, Object> {
   public ObjectTable(int expectedSize) {
      super(Math.max(4, (int) (expectedSize / 0.75F) + 1));
   }
}
