package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element that logs the failures of the coroutines it is part of. */
public final class i40 extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<i40> KEY = new CoroutineContext.Key<i40>() {
   };
   public static final i40 a = new i40();

   private i40() {
      super(KEY);
   }

   /** Logs failure under the tag of the module. */
   public void log(Throwable failure) {
      Log.e("XiaoAiPlug", "coroutine failed", failure);
   }
}
