package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A conflated signal: offer keeps the latest value until poll takes it, and wakes the listener. */
public final class SignalChannel {
   private final AtomicReference<Object> pending = new AtomicReference<>();
   private final Runnable onSignal;

   public SignalChannel(Runnable onSignal) {
      this.onSignal = onSignal;
   }

   /** Always accepts; an unread earlier value is replaced. */
   public boolean offer(Object value) {
      pending.set(value);
      if (onSignal != null) {
         onSignal.run();
      }
      return true;
   }

   /** The pending value, or null; it is taken. */
   public Object poll() {
      return pending.getAndSet(null);
   }
}
