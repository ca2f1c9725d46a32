package unnamed;

/** Reads composition locals for nodes. */
public final class NodeLocals {
   private NodeLocals() {
   }

   /** The value of key at node's place in the composition. */
   public static Object currentValueOf(LocalMapOwner node, CompositionKey key) {
      return node.getLocals().read(key);
   }
}
