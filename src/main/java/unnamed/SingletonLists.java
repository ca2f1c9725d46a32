package unnamed;

import java.util.Collections;
import java.util.List;

/** Single-element lists. */
public final class SingletonLists {
   private SingletonLists() {
   }

   /** An unmodifiable list holding only element. */
   public static List of(Object element) {
      return Collections.singletonList(element);
   }
}
