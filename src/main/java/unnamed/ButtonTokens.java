package unnamed;

/**
 * The button colours of the current theme.
 */
public final class ButtonTokens {
   private ButtonTokens() {
   }

   /**
    * Colours of the primary (filled) button: the accent with its on-accent label; disabled, a
    * faint fill of the text colour with the disabled text colour, which stays readable on it.
    */
   public static ButtonPalette defaultColors(UiComposer composer) {
      ThemeColors colors = ThemeColors.current(composer);
      return new ButtonPalette(colors.accent(), colors.onAccent(), ColorTokens.withAlpha(colors.textPrimary(), 0.12F),
            ColorTokens.withAlpha(colors.textPrimary(), 0.45F));
   }

   /** Colours of a text button: no fill, the accent as label; disabled, a faint label. */
   public static ButtonPalette textColors(UiComposer composer) {
      ThemeColors colors = ThemeColors.current(composer);
      return new ButtonPalette(ColorTokens.unspecified, colors.accent(), ColorTokens.unspecified,
            ColorTokens.withAlpha(colors.textPrimary(), 0.38F));
   }
}
