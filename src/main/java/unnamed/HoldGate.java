package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A gate with a counter: callbacks run only while it reads zero (MultiActionTask case 16).
 * hold() raises the count and release() lowers it.
 */
public final class HoldGate {
   private final AtomicInteger count = new AtomicInteger();
   public final CountReader counter = count::get;

   public void hold() {
      count.incrementAndGet();
   }

   public void release() {
      if (count.decrementAndGet() < 0) {
         count.incrementAndGet();
         throw new IllegalStateException("release() without hold()");
      }
   }
}
