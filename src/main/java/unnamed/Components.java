package unnamed;

/**
 * Components of the update dialog.
 */
public final class Components {
   private Components() {}

   /** A read-only list of the elements, in order. */
   public static <T> java.util.List<T> listOf(T[] elements) {
      return kotlin.collections.CollectionsKt.listOf(elements);
   }

   /** Throws the error of an index that went past Integer.MAX_VALUE while counting elements. */
   public static void throwIndexOverflow() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }
}
