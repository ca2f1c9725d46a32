package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback that forwards to the function held in state (kind 6: rememberRegistryLauncher's
 * result callback), so the newest function is called without rebuilding the holder.
 */
public final class UpdatedCallback implements Function1 {
   public final int kind;
   public MutableStateHolder state;

   public UpdatedCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      Function1 current = (Function1) this.state.getValue();
      return current.invoke(value);
   }
}
