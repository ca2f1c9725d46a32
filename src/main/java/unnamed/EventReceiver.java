package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the callback that receives each be event. */
public final class EventReceiver {
   public Function1 callback;

   public EventReceiver(Function1 callback) {
      this.callback = callback;
   }
}
