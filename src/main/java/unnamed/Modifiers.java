package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small modifiers: lambdaModifier calls callback with its node when the node leaves the tree
 * (used to cancel a gesture that was running when its element went away).
 */
public final class Modifiers {
   private Modifiers() {
   }

   public static UiModifier lambdaModifier(UiModifier modifier, Function1 callback) {
      return modifier.then(new DetachElement(callback));
   }

   static final class DetachNode extends ModifierNode {
      Function1 callback;

      @Override
      public void onDetach() {
         super.onDetach();
         this.callback.invoke(this);
      }
   }

   static final class DetachElement extends ModifierNodeElement {
      final Function1 callback;

      DetachElement(Function1 callback) {
         this.callback = callback;
      }

      @Override
      public ModifierNode create() {
         DetachNode node = new DetachNode();
         node.callback = this.callback;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((DetachNode) node).callback = this.callback;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof DetachElement && ((DetachElement) o).callback == this.callback;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(this.callback);
      }
   }
}
