package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element that logs the failures of the coroutines it is part of. */
public final class FailureLogger extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<FailureLogger> KEY = new CoroutineContext.Key<FailureLogger>() {
   };
   public static final FailureLogger INSTANCE = new FailureLogger();

   private FailureLogger() {
      super(KEY);
   }

   /** Logs failure under the tag of the module. */
   public void log(Throwable failure) {
      Log.e("XiaoAiPlug", "coroutine failed", failure);
   }
}
