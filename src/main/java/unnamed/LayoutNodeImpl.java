package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of a LayoutKey element: it holds the element's callback (keyValue); when the callback
 * changes while attached, the nearest ancestor node that takes keys (sw0) is updated with it.
 */
public final class LayoutNodeImpl extends ModifierNode2 {
   public Function1 keyValue;

   public LayoutNodeImpl(Function1 keyValue) {
      this.keyValue = keyValue;
   }
}
