package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The placement-callback modifier element: callback is called with the coordinates (LayoutCoordinates) of the
 * layout each time it is placed.
 */
public final class LayoutCallbackElement extends ModifierNodeElement {
   public Function1 callback;

   @Override
   public ModifierNode create() {
      LayoutModifiers.OnPlacedNode node = new LayoutModifiers.OnPlacedNode();
      node.onPlaced = callback;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((LayoutModifiers.OnPlacedNode) node).onPlaced = callback;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof LayoutCallbackElement && ((LayoutCallbackElement) o).callback == callback;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(callback);
   }
}
