package unnamed;

/**
 * Toolkit entry points the settings screens call.
 */
public final class Toolkit {
   private Toolkit() {}

   /** ComposableLambdas.remember: the composable lambda kept at this place of the composition. */
   public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
      return ComposableLambdas.remember(key, block, composer);
   }

   /** The elements in order, as an unmodifiable list. */
   public static java.util.List listOf(Object[] elements) {
      return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
   }
}
