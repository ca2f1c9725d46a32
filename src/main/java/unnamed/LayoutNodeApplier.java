package unnamed;

import java.util.ArrayList;

/**
 * Puts the layout nodes a composition creates into the tree under a root node. Nodes are inserted
 * bottom-up, once their own children are in place, so each parent is told of a finished child.
 * After each pass of changes the host measures and draws again.
 */
public final class LayoutNodeApplier implements UiApplier {
   private final LayoutNode root;
   private final Runnable onChanges;
   private final ArrayList<LayoutNode> stack = new ArrayList<>();
   private LayoutNode current;

   public LayoutNodeApplier(LayoutNode root, Runnable onChanges) {
      this.root = root;
      this.onChanges = onChanges;
      this.current = root;
   }

   @Override
   public Object getCurrent() {
      return current;
   }

   @Override
   public void down(Object node) {
      stack.add(current);
      current = (LayoutNode) node;
   }

   @Override
   public void up() {
      current = stack.remove(stack.size() - 1);
   }

   @Override
   public void insertTopDown(int index, Object node) {
      // Nodes go in bottom-up (insertBottomUp); inserting here as well would add them twice.
      if (((LayoutNode) node).parent != null) {
         throw new IllegalStateException("A new node already has a parent");
      }
   }

   @Override
   public void insertBottomUp(int index, Object node) {
      current.insertAt(index, (LayoutNode) node);
   }

   @Override
   public void remove(int index, int count) {
      current.removeAt(index, count);
   }

   @Override
   public void move(int from, int to, int count) {
      current.move(from, to, count);
   }

   @Override
   public void clear() {
      stack.clear();
      current = root;
      root.removeAll();
   }

   @Override
   public void onEndChanges() {
      if (onChanges != null) {
         onChanges.run();
      }
   }
}
