package unnamed;

/**
 * Gives a composable the CompositionContext of its place, for the child compositions it hosts.
 */
public final class CompositionHelpers {
   private CompositionHelpers() {}

   /** The context remembered at this place, kept up to date with the locals in effect here. */
   public static CompositionContext rememberCompositionContext(UiComposer composer) {
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerMarkers.empty) {
         remembered = new CompositionContext();
         composer.updateRememberedValue(remembered);
      }
      CompositionContext context = (CompositionContext) remembered;
      context.updateLocals(composer.currentLocals());
      return context;
   }
}
