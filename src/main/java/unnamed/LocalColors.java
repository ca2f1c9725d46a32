package unnamed;

/**
 * The app's colour scheme: 53 colour slots in the order the theme provider lists them (the
 * accent first), plus the semantic colours the screens read, derived from the slots. It is
 * provided under {@link LocalColorsKey#KEY} by {@link ColorsProvider}.
 */
public final class LocalColors {
   public static final int ACCENT = 0;
   public static final int ON_ACCENT = 1;
   public static final int ERROR = 4;
   public static final int BACKGROUND = 30;
   public static final int TEXT_PRIMARY = 31;
   public static final int MUTED = 32;
   public static final int TEXT_SECONDARY = 36;
   public static final int HINT = 37;
   public static final int DISABLED = 38;
   public static final int SURFACE = 45;
   public static final int OUTLINE = 47;
   public static final int SURFACE_VARIANT = 48;
   public static final int SCRIM = 49;
   public static final int DIVIDER = 52;
   public static final int SLOT_COUNT = 53;

   private final long[] slots;
   public final long accent;
   /** The semantic colours of this scheme, as a state so that readers recompose on a change. */
   public final MutableStateHolder colors;

   public LocalColors(long... slots) {
      if (slots.length != SLOT_COUNT) {
         throw new IllegalArgumentException("a colour scheme has " + SLOT_COUNT + " slots, got " + slots.length);
      }
      this.slots = slots.clone();
      this.accent = slots[ACCENT];
      this.colors = new MutableStateHolder(new ThemeColors(this));
   }

   public long slot(int index) {
      return this.slots[index];
   }

   /** The default content (text and icon) colour of this scheme. */
   public long getColor() {
      return this.slots[TEXT_PRIMARY];
   }
}
