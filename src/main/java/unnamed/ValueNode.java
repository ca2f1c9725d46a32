package unnamed;

/**
 * The node of a ValueNodeElement: it holds the element's source value.
 */
public final class ValueNode extends ModifierNode {
   public Object source;

   /** The source is about to be replaced: what was laid out and drawn from the old one is stale. */
   public void onSourceChanged() {
      invalidateMeasure();
      invalidateDraw();
   }
}
