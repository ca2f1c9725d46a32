package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A handler chosen by kind; subclasses (ViewModelAction) are button actions. Kind 3 drives a
 * magnifier (see RangeKit.magnifier): invoke() asks first (a Function0) where the magnifier should look, as an
 * Offset offset (unspecified when it should hide), and sizeChanged hands its size in dp to second (a
 * Function1).
 */
public class ClickHandler implements Function0 {
   public final int kind;
   public Object first;
   public Object second;

   public ClickHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (kind == 3) {
         return ((Function0) first).invoke();
      }
      throw new IllegalArgumentException("unknown ClickHandler kind " + kind);
   }

   /** Kind 3: the magnifier's size changed to the given size in dp. */
   public void sizeChanged(Size dpSize) {
      if (kind != 3) {
         throw new IllegalStateException("ClickHandler kind " + kind + " has no size");
      }
      ((Function1) second).invoke(dpSize);
   }
}
