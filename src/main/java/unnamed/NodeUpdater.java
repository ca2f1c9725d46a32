package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Applies values to the node of the current node group: a setter runs as setter.invoke(node,
 * value) when the node is new or the value changed since the last composition.
 */
public final class NodeUpdater {
   private NodeUpdater() {}

   public static void set(Function2 setter, UiComposer composer, Object value) {
      composer.setNodeValue(setter, value);
   }

   /** Runs block.invoke(node, Unit) once, when the node is new. */
   public static void apply(Function2 block, UiComposer composer) {
      composer.apply(block);
   }
}
