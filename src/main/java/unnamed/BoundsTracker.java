package unnamed;

/**
 * A modifier that tracks where the layout it modifies was last drawn: bounds() gives its
 * rectangle in root coordinates, or null before the first draw.
 */
public final class BoundsTracker extends ModifierNodeElement {
   private volatile FloatRect bounds;

   public FloatRect bounds() {
      return bounds;
   }

   @Override
   public ModifierNode create() {
      return new TrackerNode(this);
   }

   @Override
   public void update(ModifierNode node) {
      ((TrackerNode) node).owner = this;
   }

   private static final class TrackerNode extends ModifierNode implements DrawModifierNode {
      BoundsTracker owner;

      TrackerNode(BoundsTracker owner) {
         this.owner = owner;
      }

      @Override
      public void draw(DrawScope scope) {
         Coordinator c = coordinator;
         if (c != null) {
            long origin = c.localToRoot(0L);
            float left = Float.intBitsToFloat((int) (origin >> 32));
            float top = Float.intBitsToFloat((int) origin);
            owner.bounds = new FloatRect(left, top, left + scope.width, top + scope.height);
         }
         scope.drawContent();
      }
   }
}
