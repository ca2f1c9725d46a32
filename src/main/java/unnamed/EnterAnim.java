package unnamed;

/** How content appears: a fade from initialAlpha to 1 with a spring. */
public final class EnterAnim {
   public final SpringSpec spec;
   public final float initialAlpha;

   public EnterAnim(SpringSpec spec, float initialAlpha) {
      this.spec = spec;
      this.initialAlpha = initialAlpha;
   }
}
