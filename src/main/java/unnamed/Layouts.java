package unnamed;

/**
 * Cards: a rounded surface-coloured panel as wide as its parent, whose content is stacked top to
 * bottom inside padding.
 */
public final class Layouts {
   private static final int CARD_KEY = 0x43617264;
   /** Padding of a card given none, in dp. */
   private static final float DEFAULT_PADDING = 16.0F;

   private Layouts() {
   }

   /**
    * A card around content (a composable of (scope, composer, changed) or (composer, changed)).
    * padding is an InsetValues or null for 16 dp on every side; modifier goes outside the card.
    */
   public static void card(UiModifier modifier, Object padding, Object content, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(CARD_KEY);
      ThemeColors colors = ThemeColors.current(composer);
      OutlineShape shape = CornerShapes.rounded(16.0F);
      UiModifier outer = SizeModifiers.fillMaxWidth.then(modifier == null ? EmptyModifier.INSTANCE : modifier);
      UiModifier card = DrawModifiers.background(LayoutModifiers.clip(outer, shape), colors.surface(), shape);
      card = padding instanceof InsetValues ? PaddingModifiers.padding(card, (InsetValues) padding) : PaddingModifiers.paddingAll(card, DEFAULT_PADDING);
      ComponentNodes.begin(composer, new StackPolicy(true, 0.0F, 0.0F, 0.0F), card);
      ButtonKt.invokeContent(content, composer);
      ComponentNodes.end(composer);
      composer.end(false);
   }
}
