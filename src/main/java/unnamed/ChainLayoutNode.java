package unnamed;

/**
 * A layout node as ComposeHelpers reads it: its modifier chain (nodes), the composition locals it
 * sees (a LocalMap), and its semantics.
 */
public final class ChainLayoutNode {
   /** The modifier chain: its head node and the outermost coordinator. */
   public static final class Chain {
      public ChainNode head;
      public Coordinator outerCoordinator;
   }

   /** Places the chain's content: tail its last node, position its offset in its parent (Offset packing). */
   public static final class Coordinator {
      public ChainNode tail;
      public Coordinator parent;
      public long position;

      /** local, an offset in this coordinator, as an offset in the root. */
      public long localToRoot(long local) {
         long offset = local;
         for (Coordinator c = this; c != null; c = c.parent) {
            offset = Offset.plus(offset, c.position);
         }
         return offset;
      }
   }

   public final Chain nodes = new Chain();
   public Object locals;
   public SemanticsConfiguration semantics;

   /** The semantics of this node, or null when it has none. */
   public SemanticsConfiguration collapsedSemantics() {
      return semantics;
   }
}
