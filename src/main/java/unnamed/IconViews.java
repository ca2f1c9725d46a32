package unnamed;

import kotlin.Unit;

/**
 * The icon composable: draws a vector image in its layout (24 x 24 dp unless a size modifier
 * says otherwise), tinted with one colour.
 */
public final class IconViews {
   private static final int ICON_KEY = 0x49636f6e;

   private IconViews() {
   }

   /**
    * An icon. tint 0 (unspecified) takes the local content colour. contentDescription is for
    * accessibility and is not drawn.
    */
   public static void icon(VectorIcon icon, Object contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed,
         int defaults) {
      composer.startReplaceGroup(ICON_KEY);
      long color = ColorTokens.isSpecified(tint) ? tint : ThemeLocals.contentColor(composer);
      UiModifier drawn = DrawModifiers.drawBehind(ComponentNodes.modifier(modifier), scopeArg -> {
         DrawScope scope = (DrawScope) scopeArg;
         icon.draw(scope.canvas, scope.width, scope.height, color);
         return Unit.INSTANCE;
      });
      ComponentNodes.leaf(composer, new IntrinsicSizePolicy(icon.defaultWidth, icon.defaultHeight), drawn);
      composer.end(false);
   }
}
