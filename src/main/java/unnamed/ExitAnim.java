package unnamed;

/** How content disappears: a fade from 1 to targetAlpha with a spring. */
public final class ExitAnim {
   public final SpringSpec spec;
   public final float targetAlpha;

   public ExitAnim(SpringSpec spec, float targetAlpha) {
      this.spec = spec;
      this.targetAlpha = targetAlpha;
   }
}
