package unnamed;

/**
 * The composition local of the typography ({@link TypeScale}); without a provider it reads
 * {@link TypeScale#DEFAULT}.
 */
public final class TypographyLocals {
   public static final CompositionKey LOCAL = new CompositionKey(() -> TypeScale.DEFAULT);

   private TypographyLocals() {
   }
}
