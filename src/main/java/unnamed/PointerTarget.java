package unnamed;

/**
 * A pointer node found under a touch, with the coordinator whose bounds it takes touches in.
 */
final class PointerTarget {
   final PointerInputNode node;
   final Coordinator coordinator;

   PointerTarget(PointerInputNode node, Coordinator coordinator) {
      this.node = node;
      this.coordinator = coordinator;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof PointerTarget && ((PointerTarget) o).node == node && ((PointerTarget) o).coordinator == coordinator;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(node) * 31 + System.identityHashCode(coordinator);
   }
}
