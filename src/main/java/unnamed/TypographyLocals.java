package unnamed;

/** The composition local of the Typography; unless a theme provides one, the default type scale's. */
public final class TypographyLocals {
   public static final CompositionKey typography = new CompositionKey(() -> new Typography(TypeScale.DEFAULT));

   private TypographyLocals() {
   }
}
