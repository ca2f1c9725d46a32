package unnamed;

/** The composition local of the Typography; unless a theme provides one, the default type scale's. */
public final class oq1 {
   public static final CompositionKey a = new CompositionKey(() -> new nq1(TypeScale.DEFAULT));

   private oq1() {
   }
}
