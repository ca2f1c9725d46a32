package unnamed;

/** The composition local of the screen colours (ScreenColors). */
public final class ScreenColorsLocal {
   public static final CompositionKey KEY = ThemeLocals.localColors;

   private ScreenColorsLocal() {
   }
}
