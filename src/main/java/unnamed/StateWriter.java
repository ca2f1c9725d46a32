package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes its argument into state, a MutableStateHolder: kind 7 a packed size boxed as a PackedSize, the
 * other kinds (9: the placed coordinates) the argument as it is.
 */
public final class StateWriter implements Function1 {
   private final int kind;
   public State state;

   public StateWriter(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      ((MutableStateHolder) state).setValue(kind == 7 ? PackedSize.box(((Number) value).longValue()) : value);
      return Unit.INSTANCE;
   }
}
