package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value that several threads may compute at once; the first result stored is kept and
 * returned to all. e is the value (Uninitialized.VALUE until computed).
 */
public final class PublicationLazy implements LazyRef {
   private static final AtomicReferenceFieldUpdater<PublicationLazy, Object> VALUE =
         AtomicReferenceFieldUpdater.newUpdater(PublicationLazy.class, Object.class, "e");

   public volatile Function0 initializer;
   public volatile Object e = Uninitialized.VALUE;

   @Override
   public Object getValue() {
      Object current = e;
      if (current != Uninitialized.VALUE) {
         return current;
      }
      Function0 init = initializer;
      if (init != null) {
         Object computed = init.invoke();
         if (VALUE.compareAndSet(this, Uninitialized.VALUE, computed)) {
            initializer = null;
            return computed;
         }
      }
      return e;
   }

   @Override
   public boolean isInitialized() {
      return e != Uninitialized.VALUE;
   }
}
