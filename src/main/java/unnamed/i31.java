package unnamed;

/** The composition local that nodes read their density from. */
public final class i31 {
   public static final CompositionKey a = AndroidLocals.density;

   private i31() {
   }
}
