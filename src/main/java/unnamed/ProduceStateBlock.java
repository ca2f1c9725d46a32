package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched-effect block of ComposeHelpers.collectAsState (kind 1): runs the producer in a
 * ProduceStateScope that writes to state, for as long as the effect stays.
 */
public final class ProduceStateBlock implements Function2 {
   private final Function2 producer;
   private final MutableStateHolder state;

   public ProduceStateBlock(Function2 producer, MutableStateHolder state, Continuation completion, int kind) {
      if (kind != 1) {
         throw new IllegalArgumentException("zh1 kind " + kind + " does not exist");
      }
      this.producer = producer;
      this.state = state;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return producer.invoke(new ProduceStateScope(state, ((CoroutineScope) scope).getCoroutineContext()), continuation);
   }
}
