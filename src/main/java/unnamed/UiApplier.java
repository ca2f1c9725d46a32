package unnamed;

/**
 * Puts the nodes that a composition creates into a node tree. The composer calls it while it
 * applies its changes; the node type is the layout side's business.
 */
public interface UiApplier {
   /** The node that children are inserted into now. */
   Object getCurrent();

   /** Makes node, a child of the current node, the current node. */
   void down(Object node);

   /** Makes the parent of the current node the current node. */
   void up();

   /** Inserts node into the current node at index, before its own children are built. */
   void insertTopDown(int index, Object node);

   /** Inserts node into the current node at index, after its own children are built. */
   void insertBottomUp(int index, Object node);

   void remove(int index, int count);

   void move(int from, int to, int count);

   /** Removes every child of the root. */
   void clear();

   /** Called once after each pass of changes, so the tree can be measured and drawn again. */
   void onEndChanges();
}
