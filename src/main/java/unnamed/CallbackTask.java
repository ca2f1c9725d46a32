package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A launched block (see CoroutineBuilders.launch) that hands its scope to a callback; kind 13 is the only kind. */
public final class CallbackTask implements Function2 {
   public final Function1 callback;
   public final Continuation continuation;
   public final int kind;

   public CallbackTask(Function1 callback, Continuation continuation, int kind) {
      this.callback = callback;
      this.continuation = continuation;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      if (kind != 13) {
         throw new IllegalArgumentException("unknown CallbackTask kind " + kind);
      }
      callback.invoke(scope);
      return Unit.INSTANCE;
   }
}
