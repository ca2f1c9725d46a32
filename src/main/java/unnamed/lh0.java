package unnamed;

/**
 * A layout node as ComposeHelpers reads it: its modifier chain (nodes), the composition locals it
 * sees (a LocalMap), and its semantics.
 */
public final class lh0 {
   /** The modifier chain: its head node and the outermost coordinator. */
   public static final class Chain {
      public ss0 f;
      public Coordinator c;
   }

   /** Places the chain's content: tail its last node, position its offset in its parent (Offset packing). */
   public static final class Coordinator {
      public ss0 V;
      public Coordinator parent;
      public long position;

      /** local, an offset in this coordinator, as an offset in the root. */
      public long a0(long local) {
         long offset = local;
         for (Coordinator c = this; c != null; c = c.parent) {
            offset = nx0.f(offset, c.position);
         }
         return offset;
      }
   }

   public final Chain H = new Chain();
   public Object D;
   public de1 semantics;

   /** The semantics of this node, or null when it has none. */
   public de1 w() {
      return semantics;
   }
}
