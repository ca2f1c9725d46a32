package unnamed;

/** The theme used where none is provided: the colours of the light scheme of the default accent. */
public final class ThemeDefaults {
   public static final ThemeColors standard = (ThemeColors) ((LocalColors) LocalColorsKey.KEY.defaultValue()).colors.getValue();

   private ThemeDefaults() {
   }
}
