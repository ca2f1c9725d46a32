package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A block launched from a view model (see CoroutineBuilders.launch), as a suspend function of the scope. Kind 7
 * writes the holder's current settings through a ContextTask and reloads what the provider then
 * holds; kind 16 submits the text to an InputViewModel.
 */
public final class LaunchTask implements Function2 {
   public final Object owner;
   public final Object argument;
   public final Continuation continuation;
   public final int kind;

   public LaunchTask(Object owner, Object argument, Continuation continuation, int kind) {
      this.owner = owner;
      this.argument = argument;
      this.continuation = continuation;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      switch (kind) {
         case 7: {
            ViewModelHolder holder = (ViewModelHolder) owner;
            ((ContextTask) argument).invoke(holder.current());
            holder.reload();
            return Unit.INSTANCE;
         }
         case 16:
            ((InputViewModel) owner).submit((String) argument);
            return Unit.INSTANCE;
         default:
            throw new IllegalArgumentException("unknown LaunchTask kind " + kind);
      }
   }
}
