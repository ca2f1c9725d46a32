package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A node that takes the callback of a LayoutKey element below it.
 */
public interface LayoutKeyOwner {
   void updateKey(Function1 key, boolean fromChild);
}
