package unnamed;

import java.util.List;

import kotlin.Unit;

/** The horizontal divider: a thin line across the width it is given. */
public final class Dividers {
   private static final int KEY = 0x44697631;
   /** Thickness of a divider given none, in dp. */
   private static final float DEFAULT_THICKNESS = 1.0F;

   private Dividers() {
   }

   /**
    * A divider. thickness is a Number of dp or null; color 0 (unspecified) takes the theme's
    * divider colour.
    */
   public static void divider(UiModifier modifier, Object thickness, long color, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(KEY);
      float dp = thickness instanceof Number ? ((Number) thickness).floatValue() : DEFAULT_THICKNESS;
      long lineColor = ColorTokens.isSpecified(color) ? color : ThemeColors.current(composer).divider();
      UiModifier drawn = DrawModifiers.drawBehind(modifier == null ? EmptyModifier.INSTANCE : modifier, scopeArg -> {
         DrawScope scope = (DrawScope) scopeArg;
         scope.drawRect(lineColor, 0.0F, 0.0F, scope.width, scope.height);
         return Unit.INSTANCE;
      });
      ComponentNodes.leaf(composer, (scope, measurables, constraints) -> {
         int width = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : PackedConstraints.minWidth(constraints);
         return scope.layout(width, PackedConstraints.constrainHeight(constraints, scope.roundToPx(dp)), null);
      }, drawn);
      composer.end(false);
   }
}
