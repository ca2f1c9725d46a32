package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lifecycle callback of a node: kind says what made it, owner and node what it belongs to.
 * release marks it released and hands the node to onRelease once.
 */
public final class NodeCallback {
   public final int kind;
   public final Object owner;
   public final Object node;
   public Function1 onRelease;
   public boolean released;

   public NodeCallback(int kind, Object owner, Object node) {
      this.kind = kind;
      this.owner = owner;
      this.node = node;
   }

   public void release() {
      if (released) {
         return;
      }
      released = true;
      if (onRelease != null) {
         onRelease.invoke(node);
      }
   }
}
