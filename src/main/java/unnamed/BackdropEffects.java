package unnamed;

/** The effects a glass surface applies to its backdrop; the effects block of the surface sets them. */
public final class BackdropEffects {
   /** Blur of the backdrop, in dp; 0 draws it sharp. */
   public float blurRadius;
}
