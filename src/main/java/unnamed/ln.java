package unnamed;

/** Reads composition locals for nodes. */
public final class ln {
   private ln() {
   }

   /** The value of key at node's place in the composition. */
   public static Object o(a40 node, CompositionKey key) {
      return node.getLocals().read(key);
   }
}
