package unnamed;

/**
 * Shared widgets of the settings screens.
 */
public final class Widgets {
   private Widgets() {}

   /** ComposableLambdas.remember: the composable lambda kept at this place of the composition. */
   public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
      return ComposableLambdas.remember(key, block, composer);
   }
}
