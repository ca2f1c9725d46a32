package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of a LayoutKey element: it holds the element's callback (keyValue); when the callback
 * changes while attached, the nearest ancestor node that takes keys (LayoutKeyOwner) is updated with it.
 */
public final class LayoutKeyNode extends ModifierNode {
   public Function1 keyValue;

   public LayoutKeyNode(Function1 keyValue) {
      this.keyValue = keyValue;
   }
}
