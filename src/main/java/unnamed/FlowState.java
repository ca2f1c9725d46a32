package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A settable state flow. Like a state flow it keeps only the latest value and tells its observers
 * only when the value changes (equal values are dropped). updateState(expected, value) sets the
 * value only while the current one equals expected; a null expected sets it unconditionally.
 */
public final class FlowState implements StateFlow {
   private final CopyOnWriteArrayList<Consumer<Object>> observers = new CopyOnWriteArrayList<>();
   private Object value;

   public FlowState(Object initialValue) {
      this.value = initialValue;
   }

   @Override
   public synchronized Object getValue() {
      return value;
   }

   public void setValue(Object newValue) {
      updateState(null, newValue);
   }

   /** Returns false when expected is not null and the current value differs from it. */
   public boolean updateState(Object expected, Object newValue) {
      synchronized (this) {
         if (expected != null && !Objects.equals(expected, value)) {
            return false;
         }
         if (Objects.equals(value, newValue)) {
            return true;
         }
         value = newValue;
      }
      for (Consumer<Object> observer : observers) {
         observer.accept(newValue);
      }
      return true;
   }

   @Override
   public Runnable observe(Consumer<Object> observer) {
      observers.add(observer);
      return () -> observers.remove(observer);
   }
}
