package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched effect of ComposeHelpers.Toggle: when value differs from the one in holder (the
 * last reported), stores it there and tells onValueChange.
 */
public final class ToggleEffect implements Function2 {
   private final ToggleListener onValueChange;
   private final MutableStateHolder holder;
   private final boolean value;

   public ToggleEffect(Continuation completion, ToggleListener onValueChange, MutableStateHolder holder, boolean value) {
      this.onValueChange = onValueChange;
      this.holder = holder;
      this.value = value;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      if (!Boolean.valueOf(value).equals(holder.getValue())) {
         holder.setValue(value);
         onValueChange.onValueChange(value);
      }
      return Unit.INSTANCE;
   }
}
