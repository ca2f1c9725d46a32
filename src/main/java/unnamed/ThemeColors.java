package unnamed;

/**
 * The semantic colours the screens draw with (accent, background, surface, text colours), taken
 * from a colour scheme. The current ones are provided under {@link ThemeLocals#localColors}.
 */
public final class ThemeColors implements ScreenColors {
   /** The scheme these colours come from. */
   public final LocalColors palette;
   public final long background;

   public ThemeColors(LocalColors palette) {
      this.palette = palette;
      this.background = palette.slot(LocalColors.BACKGROUND);
   }

   /** The colours provided at the current place of the composition. */
   public static ThemeColors current(UiComposer composer) {
      return (ThemeColors) composer.consume(ThemeLocals.localColors);
   }

   public long accent() {
      return this.palette.slot(LocalColors.ACCENT);
   }

   public long onAccent() {
      return this.palette.slot(LocalColors.ON_ACCENT);
   }

   public long surface() {
      return this.palette.slot(LocalColors.SURFACE);
   }

   public long textPrimary() {
      return this.palette.slot(LocalColors.TEXT_PRIMARY);
   }

   public long textSecondary() {
      return this.palette.slot(LocalColors.TEXT_SECONDARY);
   }

   public long mutedColor() {
      return this.palette.slot(LocalColors.MUTED);
   }

   public long hint() {
      return this.palette.slot(LocalColors.HINT);
   }

   public long disabled() {
      return this.palette.slot(LocalColors.DISABLED);
   }

   public long outline() {
      return this.palette.slot(LocalColors.OUTLINE);
   }

   public long divider() {
      return this.palette.slot(LocalColors.DIVIDER);
   }

   public long surfaceVariant() {
      return this.palette.slot(LocalColors.SURFACE_VARIANT);
   }

   public long scrim() {
      return this.palette.slot(LocalColors.SCRIM);
   }

   /** Secondary text (ScreenColors). */
   @Override
   public long secondaryColor() {
      return textSecondary();
   }

   /** Hints (ScreenColors). */
   @Override
   public long hintColor() {
      return hint();
   }

   /** Accents (ScreenColors). */
   @Override
   public long accentColor() {
      return accent();
   }
}
