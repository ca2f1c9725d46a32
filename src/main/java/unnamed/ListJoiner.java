package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

/** Collection helpers the code calls. */
public final class ListJoiner {
   private ListJoiner() {
   }

   /** Whether the set shares an element with other (a collection or other iterable). */
   public static boolean containsAny(Set<?> set, Object other) {
      if (other instanceof Collection) {
         Collection<?> collection = (Collection<?>) other;
         for (Object element : set) {
            if (collection.contains(element)) {
               return true;
            }
         }
         return false;
      }
      if (other instanceof Iterable) {
         for (Object element : (Iterable<?>) other) {
            if (set.contains(element)) {
               return true;
            }
         }
      }
      return false;
   }

   /** The texts that are not blank, in order. */
   public static List<String> filtered(Iterable<?> texts) {
      List<String> kept = new ArrayList<>();
      for (Object text : texts) {
         if (text != null && !StringsKt.isBlank(text.toString())) {
            kept.add(text.toString());
         }
      }
      return kept;
   }
}
