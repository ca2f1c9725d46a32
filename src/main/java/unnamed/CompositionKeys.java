package unnamed;

/** The composition local of the screen's DefaultValues (DefaultValues.fallback when none is provided). */
public final class CompositionKeys {
   public static final CompositionKey primary = new CompositionKey(new SwitchedSupplier(1));

   private CompositionKeys() {
   }
}
