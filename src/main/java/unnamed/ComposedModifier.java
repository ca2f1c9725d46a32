package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A modifier element that needs the composition to become a real chain (to remember state, read
 * locals): factory.invoke(EmptyModifier.INSTANCE, composer, 0) returns that chain.
 * ComposedModifiers.materialize expands it when a node takes its modifier.
 */
public final class ComposedModifier implements UiModifier {
   public final Function3 factory;

   public ComposedModifier(Function3 factory) {
      this.factory = factory;
   }
}
