package unnamed;

import kotlin.Function;

/**
 * A semantics action: an optional label and the function that performs it.
 */
public final class ActionWrapper {
   public final String label;
   public final Function action;

   public ActionWrapper(String label, Function action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public String toString() {
      return "AccessibilityAction(label=" + label + ", action=" + action + ")";
   }
}
