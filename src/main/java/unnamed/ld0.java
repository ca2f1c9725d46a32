package unnamed;

import java.util.Collections;
import java.util.List;

/** Single-element lists. */
public final class ld0 {
   private ld0() {
   }

   /** An unmodifiable list holding only element. */
   public static List a(Object element) {
      return Collections.singletonList(element);
   }
}
