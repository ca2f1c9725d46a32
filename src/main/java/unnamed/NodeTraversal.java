package unnamed;

/**
 * Helpers of the modifier-node walks.
 */
public final class NodeTraversal {
   private NodeTraversal() {
   }

   /** The last node of a walk's pending stack, removed from it, or null when there is none. */
   public static ModifierNode pop(GrowableVector pending) {
      if (pending == null || pending.isEmpty()) {
         return null;
      }
      return (ModifierNode) pending.removeLast();
   }
}
