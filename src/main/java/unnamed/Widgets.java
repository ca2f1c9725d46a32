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

   /** A section title: the text in the title style and the secondary text colour. */
   public static void sectionTitle(String title, UiComposer composer, int changed) {
      TypeScale scale = (TypeScale) composer.consume(ConfigKeys.configKey);
      long color = ((ThemeColors) composer.consume(ThemeLocals.localColors)).textSecondary();
      TextUi.text(title, null, scale.title(), color, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 1, null, composer, changed, 0, 0);
   }
}
