package unnamed;

/** The composition local of the screen colours (a bk). */
public final class ck {
   public static final CompositionKey a = ThemeLocals.localColors;

   private ck() {
   }
}
