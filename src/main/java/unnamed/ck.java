package unnamed;

/** The composition local of the screen colours (ScreenColors). */
public final class ck {
   public static final CompositionKey a = ThemeLocals.localColors;

   private ck() {
   }
}
