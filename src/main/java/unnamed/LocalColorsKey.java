package unnamed;

/**
 * The composition local of the colour scheme ({@link LocalColors}) and the factory of the light
 * scheme. Without a provider the local reads the light scheme of {@link #DEFAULT_ACCENT}.
 */
public final class LocalColorsKey {
   /** Accent of the scheme used when none is provided. */
   public static final long DEFAULT_ACCENT = 0xFF4788FFL;
   public static final CompositionKey KEY = new CompositionKey(() -> lightScheme(-1, 0L));

   private LocalColorsKey() {
   }

   /**
    * The light scheme around an accent colour. Bit 0 of defaultsMask set means no accent is given
    * and {@link #DEFAULT_ACCENT} is used. The slots follow the order of the dark scheme that
    * ThemeColorProvider lists: accent family from tones of the accent, neutrals mirrored to light.
    */
   public static LocalColors lightScheme(int defaultsMask, long accent) {
      long a = (defaultsMask & 1) != 0 ? DEFAULT_ACCENT : ColorFactory.fromArgb(accent);
      long white = ColorTokens.white;
      long black = ColorTokens.black;
      return new LocalColors(
            a, white, ColorFactory.tone(a, 0.40F), ColorFactory.tone(a, 0.80F),
            ColorFactory.fromArgb(0xFFD92D20L), white, ColorFactory.fromArgb(0xFFFFDAD6L), ColorFactory.fromArgb(0xFF410002L),
            ColorFactory.tone(a, 0.92F), ColorFactory.tone(a, 0.45F), ColorFactory.tone(a, 0.92F), ColorFactory.tone(a, 0.45F),
            ColorFactory.tone(a, 0.35F), ColorFactory.tone(a, 0.50F), white, ColorFactory.fromArgb(0xFFAFAFAFL),
            white, ColorFactory.fromArgb(0xFFBCBCBCL), ColorFactory.fromArgb(0xFF262626L), ColorFactory.fromArgb(0xFFC0C0C0L),
            ColorFactory.fromArgb(0xFF868686L), ColorFactory.fromArgb(0xFFBFBFBFL), ColorFactory.fromArgb(0xFF8F8E8FL),
            ColorFactory.fromArgb(0xFFBCBCBCL), ColorFactory.fromArgb(0xFF838383L), ColorFactory.fromArgb(0xFFB0B0B0L),
            ColorFactory.fromArgb(0xFF6A6A6AL), ColorFactory.tone(a, 0.94F), ColorFactory.tone(a, 0.55F),
            ColorFactory.fromArgb(0xFFAFAFAFL),
            // background, primary text, muted, base, on-base
            ColorFactory.fromArgb(0xFFF5F5F5L), ColorFactory.fromArgb(0xDE000000L), ColorFactory.fromArgb(0xFF6B7186L), white,
            ColorFactory.fromArgb(0xFF0D0D0DL), ColorFactory.fromArgb(0xFFF5F5F5L),
            // secondary text, hint, disabled
            ColorFactory.fromArgb(0x99000000L), ColorFactory.fromArgb(0x61000000L), ColorFactory.fromArgb(0x42000000L),
            ColorFactory.fromArgb(0xFF999999L), ColorFactory.fromArgb(0xFFF5F5F5L), ColorFactory.fromArgb(0xE6000000L),
            ColorFactory.fromArgb(0xFF8C8C8CL), ColorFactory.fromArgb(0xFFF5F5F5L), ColorFactory.fromArgb(0xFF999999L),
            // surface, on-surface, outline, surface variant, scrim
            white, ColorFactory.fromArgb(0xFF161616L), ColorFactory.fromArgb(0xFFC4C4C4L), ColorFactory.fromArgb(0xFFECECECL),
            ColorTokens.withAlpha(black, 0.4F),
            ColorTokens.withAlpha(ColorFactory.tone(a, 0.6F), 0.3F), ColorFactory.tone(a, 0.45F),
            // divider
            ColorFactory.fromArgb(0x1F000000L));
   }
}
