package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The disposable effect of ComposeHelpers.Toggle (kind 0): while onValueChange stays, nothing;
 * when it leaves or is replaced, the reported value in holder is cleared, so the next
 * onValueChange is told the current value again.
 */
public final class ToggleDisposeEffect implements Function1 {
   public MutableStateHolder holder;
   public ToggleListener onValueChange;

   public ToggleDisposeEffect(int kind) {
      if (kind != 0) {
         throw new IllegalArgumentException("y80 kind " + kind + " does not exist");
      }
   }

   @Override
   public Object invoke(Object scope) {
      return (DisposableEffectResult) () -> holder.setValue(null);
   }
}
