package unnamed;

/**
 * Components of the update dialog.
 */
public final class Components {
   private Components() {}

   /** ComposableLambdas.remember: the composable lambda kept at this place of the composition. */
   public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
      return ComposableLambdas.remember(key, block, composer);
   }

   /** A read-only list of the elements, in order. */
   public static <T> java.util.List<T> listOf(T[] elements) {
      return kotlin.collections.CollectionsKt.listOf(elements);
   }

   /** Throws the error of an index that went past Integer.MAX_VALUE while counting elements. */
   public static void throwIndexOverflow() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }
}
