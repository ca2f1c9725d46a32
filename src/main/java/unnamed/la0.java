package unnamed;

/**
 * The node of a ValueNodeElement: it holds the element's source value.
 */
public final class la0 extends ModifierNode2 {
   public Object r;

   /** The source is about to be replaced: what was laid out and drawn from the old one is stale. */
   public void j1() {
      invalidateMeasure();
      invalidateDraw();
   }
}
