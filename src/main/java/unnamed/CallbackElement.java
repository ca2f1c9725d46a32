package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls callback with the packed size of the layout (see PackedSize) whenever it is placed with a
 * size different from the last one.
 */
public final class CallbackElement extends ModifierNodeElement {
   public Function1 callback;

   @Override
   public ModifierNode create() {
      LayoutModifiers.OnPlacedNode node = new LayoutModifiers.OnPlacedNode();
      update(node);
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      Function1 target = this.callback;
      long[] last = {Long.MIN_VALUE};
      ((LayoutModifiers.OnPlacedNode) node).onPlaced = coordinates -> {
         long size = ((LayoutCoordinates) coordinates).size();
         if (size != last[0]) {
            last[0] = size;
            target.invoke(size);
         }
         return Unit.INSTANCE;
      };
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof CallbackElement && ((CallbackElement) o).callback == this.callback;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.callback);
   }
}
