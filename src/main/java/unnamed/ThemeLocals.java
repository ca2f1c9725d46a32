package unnamed;

/**
 * The composition locals of the current semantic colours ({@link ThemeColors}), which without a
 * provider are those of the default light scheme, and of the content colour that text and icons
 * take when given none (a button provides its label colour there).
 */
public final class ThemeLocals {
   public static final CompositionKey localColors = new CompositionKey(() -> ThemeDefaults.standard);

   /** The content colour; unspecified (0) means the primary text colour of the theme. */
   public static final CompositionKey localContentColor = new CompositionKey(() -> ColorTokens.unspecified);

   private ThemeLocals() {
   }

   /** The colour text and icons take when given none. */
   public static long contentColor(UiComposer composer) {
      long color = (Long) composer.consume(localContentColor);
      return ColorTokens.isSpecified(color) ? color : ThemeColors.current(composer).textPrimary();
   }
}
