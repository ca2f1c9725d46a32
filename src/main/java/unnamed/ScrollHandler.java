package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads a length from the scroll state of owner, by kind: 0 the scroll position, 1 its largest
 * value, 2 the visible length (all Floats, in pixels).
 */
public final class ScrollHandler implements Function0 {
   public final int kind;
   public ScrollSemanticsNode owner;

   public ScrollHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      ScrollConfig config = owner.config;
      switch (kind) {
         case 0:
            return config.offset.floatValue();
         case 1:
            return config.maxOffset.floatValue();
         case 2:
            return config.viewport.floatValue();
         default:
            throw new IllegalStateException("ScrollHandler kind " + kind + " does not exist");
      }
   }
}
