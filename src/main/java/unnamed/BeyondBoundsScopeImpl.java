package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The scope a beyond-bounds search block receives: whether the node still has items past the
 * current interval in the search direction.
 */
public final class BeyondBoundsScopeImpl {
   public LazyBeyondBoundsNode node;
   public ObjectRef intervalRef;
   public int direction;

   public boolean hasMoreContent() {
      if (this.node == null || this.intervalRef == null) {
         return false;
      }
      return this.node.hasMoreContent((Interval) this.intervalRef.element, this.direction);
   }
}
