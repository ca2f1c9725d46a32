package unnamed;

/** The composition local that nodes read their density from. */
public final class DensityLocal {
   public static final CompositionKey KEY = AndroidLocals.density;

   private DensityLocal() {
   }
}
