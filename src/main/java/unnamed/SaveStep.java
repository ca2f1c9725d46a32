package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/**
 * The save halves of list savers, one per kind: each turns (saver scope, value) into the list the
 * matching RestoreStep restores from.
 */
public final class SaveStep implements Function2 {
   public final int kind;

   public SaveStep(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object value) {
      switch (this.kind) {
         case 9: {
            // A text field's scroll position: its offset and whether it scrolls vertically.
            ScrollOffsetState state = (ScrollOffsetState) value;
            return Arrays.asList(state.offset.floatValue(), state.scroller.getValue() == ScrollAxis.Vertical);
         }
         default:
            throw new IllegalStateException("SaveStep kind " + this.kind + " does not exist");
      }
   }
}
