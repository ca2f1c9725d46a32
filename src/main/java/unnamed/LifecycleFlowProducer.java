package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The state producer of ComposeHelpers.collectAsState (kind 4): while lifecycle is at least
 * minState it follows flow, writing the current value and every later one to the state of the
 * ProduceStateScope; below minState it stops following. It runs until its effect is cancelled.
 * The flow calls back on the thread that sets it, and state writes may come from any thread, so
 * no switch to context is needed for the collection.
 */
public final class LifecycleFlowProducer implements Function2 {
   private final Lifecycle lifecycle;
   private final Lifecycle.State minState;
   private final StateFlow flow;

   public LifecycleFlowProducer(Lifecycle lifecycle, Lifecycle.State minState, CoroutineContext context, StateFlow flow, Continuation completion, int kind) {
      if (kind != 4) {
         throw new IllegalArgumentException("o6 kind " + kind + " does not exist");
      }
      this.lifecycle = lifecycle;
      this.minState = minState;
      this.flow = flow;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      Follower follower = new Follower((ProduceStateScope) scope);
      lifecycle.addObserver(follower);
      follower.update();
      Object interceptor = ((Continuation) continuation).getContext().get(ContinuationInterceptor.Key);
      if (interceptor instanceof MainLooperDispatcher) {
         ((MainLooperDispatcher) interceptor).invokeOnCancel(() -> {
            lifecycle.removeObserver(follower);
            follower.stop();
         });
      }
      // The producer never completes by itself; cancelling its effect ends it.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   /** Follows the flow while the lifecycle allows it. */
   private final class Follower implements LifecycleEventObserver {
      private final ProduceStateScope scope;
      private Runnable subscription;

      Follower(ProduceStateScope scope) {
         this.scope = scope;
      }

      @Override
      public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
         update();
      }

      void update() {
         if (lifecycle.getCurrentState().isAtLeast(minState)) {
            if (subscription == null) {
               subscription = flow.observe(scope::setValue);
               scope.setValue(flow.getValue());
            }
         } else {
            stop();
         }
      }

      void stop() {
         if (subscription != null) {
            subscription.run();
            subscription = null;
         }
      }
   }
}
