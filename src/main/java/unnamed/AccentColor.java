package unnamed;

/**
 * The accent colour the settings app's colour scheme is built around; value is its ARGB colour.
 * The user's choice is stored by constant name.
 */
public enum AccentColor {
   BLUE(0xFF4788FFL),
   GREEN(0xFF34C759L),
   ORANGE(0xFFFF9500L),
   PURPLE(0xFFAF52DEL),
   PINK(0xFFFF2D55L);

   public final long value;

   AccentColor(long value) {
      this.value = value;
   }
}
