package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Collection helpers the code calls (Kotlin's kotlin.collections functions). */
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

   /** The items without repeats, in first-seen order. */
   public static List<?> distinctItems(Iterable<?> items) {
      return CollectionsKt.distinct(items);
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

   /** The first item; throws NoSuchElementException when there is none. */
   public static Object firstOf(Iterable<?> items) {
      return CollectionsKt.first(items);
   }

   public static Object firstOrNull(List<?> items) {
      return CollectionsKt.firstOrNull(items);
   }

   /** The only item; throws when there are none or several. */
   public static Object single(List<?> items) {
      return CollectionsKt.single(items);
   }

   /** A new list of first's items followed by second's. */
   public static List<?> join(Collection<?> first, Iterable<?> second) {
      return CollectionsKt.plus(first, second);
   }

   /** A new list of the items followed by more: the elements of an iterable, or the value itself. */
   public static List<?> plus(Collection<?> items, Object more) {
      if (more instanceof Iterable) {
         return CollectionsKt.plus(items, (Iterable<?>) more);
      }
      return CollectionsKt.plus(items, more);
   }

   /**
    * The items as text joined by separator, between prefix and postfix. Bits of defaults stand for
    * arguments left at their default: 0x1 separator (", "), 0x2 prefix (""), 0x4 postfix (""),
    * 0x10 truncated ("..."); there is no limit and no transform.
    */
   public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
         CharSequence postfix, CharSequence truncated, int defaults) {
      return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
            (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1,
            (defaults & 0x10) != 0 ? "..." : truncated, null);
   }
}
