package unnamed;

/**
 * Composable helpers the decompiled screens call under this name.
 */
public final class wz1 {
   private wz1() {}

   /** ComposableLambdas.remember: the composable lambda kept at this place of the composition. */
   public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
      return ComposableLambdas.remember(key, block, composer);
   }

   /** ComposableLambdas.remember under the other name the callers use. */
   public static ComposableLambda rememberContent(int key, Object block, UiComposer composer) {
      return ComposableLambdas.remember(key, block, composer);
   }
}
