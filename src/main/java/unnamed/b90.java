package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched effect of ComposeHelpers.Toggle: when value differs from the one in holder (the
 * last reported), stores it there and tells onValueChange.
 */
public final class b90 implements Function2 {
   private final zt0 onValueChange;
   private final MutableStateHolder holder;
   private final boolean value;

   public b90(Continuation completion, zt0 onValueChange, MutableStateHolder holder, boolean value) {
      this.onValueChange = onValueChange;
      this.holder = holder;
      this.value = value;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      if (!Boolean.valueOf(value).equals(holder.getValue())) {
         holder.setValue(value);
         onValueChange.a(value);
      }
      return Unit.INSTANCE;
   }
}
