package unnamed;

import java.util.Collection;

/** The size of an iterable when it is a collection; 10 (a guess for sizing) otherwise. */
public final class CollectionSizes {
   private CollectionSizes() {
   }

   public static int sizeOf(Iterable iterable) {
      return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
   }
}
