package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The task (scope, continuation) that scrolls node by x and y. */
public final class ScrollTask implements Function2 {
   private final ScrollNode node;
   private final float x;
   private final float y;

   public ScrollTask(ScrollNode node, float x, float y, Continuation completion) {
      this.node = node;
      this.x = x;
      this.y = y;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      node.scrollBy(x, y);
      return Unit.INSTANCE;
   }
}
