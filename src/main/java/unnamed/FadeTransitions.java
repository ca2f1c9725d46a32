package unnamed;

/** Makes fade-in and fade-out transitions for animated visibility. */
public final class FadeTransitions {
   private FadeTransitions() {
   }

   /** A fade in from alpha 0 (bit 1 of defaultsMask set) to 1, animated with spec. */
   public static EnterAnim fadeIn(SpringSpec spec, int defaultsMask) {
      return new EnterAnim(spec, 0.0F);
   }

   /** A fade out from 1 to alpha 0 (bit 1 of defaultsMask set), animated with spec. */
   public static ExitAnim fadeOut(SpringSpec spec, int defaultsMask) {
      return new ExitAnim(spec, 0.0F);
   }
}
