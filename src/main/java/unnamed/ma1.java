package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value that several threads may compute at once; the first result stored is kept and
 * returned to all. e is the value (Uninitialized.VALUE until computed).
 */
public final class ma1 implements ci0 {
   private static final AtomicReferenceFieldUpdater<ma1, Object> VALUE =
         AtomicReferenceFieldUpdater.newUpdater(ma1.class, Object.class, "e");

   public volatile Function0 d;
   public volatile Object e = rn1.i;

   @Override
   public Object getValue() {
      Object current = e;
      if (current != rn1.i) {
         return current;
      }
      Function0 initializer = d;
      if (initializer != null) {
         Object computed = initializer.invoke();
         if (VALUE.compareAndSet(this, rn1.i, computed)) {
            d = null;
            return computed;
         }
      }
      return e;
   }

   @Override
   public boolean isInitialized() {
      return e != rn1.i;
   }
}
