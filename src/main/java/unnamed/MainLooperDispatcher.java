package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine context that resumes its coroutines on the main looper, and stops resuming them once
 * cancelled: a cancelled coroutine stays suspended at the point it reached and is dropped.
 */
public final class MainLooperDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor, CoroutineScope {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private volatile boolean cancelled;
   private final ArrayList<Runnable> onCancel = new ArrayList<>();

   public MainLooperDispatcher() {
      super(ContinuationInterceptor.Key);
   }

   /** Stops every coroutine of this context at its next resumption, and runs the cancel actions. */
   public void cancel() {
      ArrayList<Runnable> actions;
      synchronized (onCancel) {
         if (cancelled) {
            return;
         }
         cancelled = true;
         actions = new ArrayList<>(onCancel);
         onCancel.clear();
      }
      for (Runnable action : actions) {
         action.run();
      }
   }

   /** Runs action when this context is cancelled (at once if it already is). */
   public void invokeOnCancel(Runnable action) {
      synchronized (onCancel) {
         if (!cancelled) {
            onCancel.add(action);
            return;
         }
      }
      action.run();
   }

   public boolean isCancelled() {
      return cancelled;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this;
   }

   @Override
   public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
      return new Continuation<T>() {
         @Override
         public CoroutineContext getContext() {
            return continuation.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            handler.post(() -> {
               if (!cancelled) {
                  continuation.resumeWith(result);
               }
            });
         }
      };
   }

   @Override
   public void releaseInterceptedContinuation(Continuation<?> continuation) {
      // The wrapper made by interceptContinuation holds nothing that needs releasing.
   }

   @Override
   @SuppressWarnings("unchecked")
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return key == ContinuationInterceptor.Key ? (E) this : null;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return key == ContinuationInterceptor.Key ? EmptyCoroutineContext.INSTANCE : this;
   }
}
