package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The restore halves of list savers, one per kind: each makes the value back from the list that the
 * matching SaveStep saved.
 */
public final class RestoreStep implements Function1 {
   public final int kind;

   public RestoreStep(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object saved) {
      switch (this.kind) {
         case 1: {
            // A text field's scroll position, from [offset, vertical] as SaveStep kind 9 saves it.
            List list = (List) saved;
            ScrollAxis axis = (Boolean) list.get(1) ? ScrollAxis.Vertical : ScrollAxis.Horizontal;
            return new ScrollOffsetState(axis, (Float) list.get(0));
         }
         default:
            throw new IllegalStateException("RestoreStep kind " + this.kind + " does not exist");
      }
   }
}
