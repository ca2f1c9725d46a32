package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a configured modifier element applies to its node: a function called with the node each
 * time the element is attached or updated.
 */
public final class ElementConfig {
   public final Function1 apply;

   public ElementConfig(Function1 apply) {
      this.apply = apply;
   }
}
