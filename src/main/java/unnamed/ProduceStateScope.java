package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * What a state producer runs in: the coroutine context of its launched effect, and the state it
 * writes its values to.
 */
public final class ProduceStateScope implements CoroutineScope {
   private final MutableStateHolder state;
   private final CoroutineContext context;

   public ProduceStateScope(MutableStateHolder state, CoroutineContext context) {
      this.state = state;
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return context;
   }

   public void setValue(Object value) {
      state.setValue(value);
   }
}
