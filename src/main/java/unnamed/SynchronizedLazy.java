/*
 * Computes the value on the first getValue call and caches it. Later calls take the volatile read
 * and skip the lock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value whose first computation runs once, under a lock. */
public final class SynchronizedLazy implements LazyRef {
   private Function0 initializer;
   private volatile Object value = Uninitialized.VALUE;

   public SynchronizedLazy(Function0 initializer) {
      this.initializer = initializer;
   }

   @Override
   public Object getValue() {
      Object current = value;
      if (current != Uninitialized.VALUE) {
         return current;
      }
      synchronized (this) {
         // The check is repeated under the lock, so a thread that waited on it does not run the
         // initializer a second time.
         if (value == Uninitialized.VALUE) {
            value = initializer.invoke();
            // Dropping the initializer lets whatever it captured be collected once the value
            // exists.
            initializer = null;
         }
         return value;
      }
   }

   @Override
   public boolean isInitialized() {
      return value != Uninitialized.VALUE;
   }

   @Override
   public String toString() {
      return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
   }
}
