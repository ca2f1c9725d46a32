package unnamed;

/**
 * Shapes of the memory screen: rounded is the card shape, corners of 12 dp.
 */
public final class Shapes {
   public static final OutlineShape rounded = CornerShapes.rounded(12.0F);

   private Shapes() {
   }
}
