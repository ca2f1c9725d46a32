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
}
