package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A scroll action of owner's list, by kind. Kind 1 scrolls to the item at an index: it returns
 * false for an index outside the list.
 */
public final class ScrollAction implements Function1 {
   public final int kind;
   public ScrollSemanticsNode owner;

   public ScrollAction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object arg) {
      switch (kind) {
         case 1: {
            ScrollConfig config = owner.config;
            int target = ((Number) arg).intValue();
            int count = ((Number) config.maxRange.getValue()).intValue();
            if (target < 0 || target >= count) {
               return Boolean.FALSE;
            }
            config.index.setIntValue(target);
            return Boolean.TRUE;
         }
         default:
            throw new IllegalStateException("ScrollAction kind " + kind + " does not exist");
      }
   }
}
