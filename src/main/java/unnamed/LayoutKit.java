package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A clickable card: modifier, then the shape's clip, the surface colour (or containerColor, a
 * packed colour Long, when given) and a click handler; content is stacked top to bottom inside.
 */
public final class LayoutKit {
   private static final int CARD_KEY = 0x4b436172;

   private LayoutKit() {
   }

   public static void card(UiModifier modifier, float elevation, OutlineShape shape, Object containerColor, Object border, Function0 onClick,
         ComposableLambda content, UiComposer composer, int changed) {
      composer.startReplaceGroup(CARD_KEY);
      long color = containerColor instanceof Long ? (Long) containerColor : ThemeColors.current(composer).surface();
      UiModifier card = DrawModifiers.background(LayoutModifiers.clip(modifier, shape), color, shape);
      if (onClick != null) {
         card = PointerModifiers.clickable(card, null, null, true, null, onClick, 0);
      }
      ComponentNodes.begin(composer, new StackPolicy(true, 0.0F, 0.0F, 0.0F), card);
      content.invoke(ColumnScope.instance, composer, 6);
      ComponentNodes.end(composer);
      composer.end(false);
   }
}
