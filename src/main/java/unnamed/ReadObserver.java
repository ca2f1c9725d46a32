package unnamed;

import java.util.Set;

/**
 * Signals when a snapshot changes something it read: the objects read so far (readObjects, made
 * on the first record) or, before any record, the initial readSet.
 */
public final class ReadObserver {
   public final Object lock = new Object();
   public ObjectSet readObjects;
   public final Set readSet;
   public final SignalChannel signal;

   public ReadObserver(Set readSet, SignalChannel signal) {
      this.readSet = readSet;
      this.signal = signal;
   }

   public void record(Object value) {
      synchronized (lock) {
         if (readObjects == null) {
            readObjects = new ObjectSet();
         }
         readObjects.add(value);
      }
   }

   /** The apply callback (changed set, snapshot). */
   public SwitchFunction applyObserver() {
      SwitchFunction observer = new SwitchFunction(16);
      observer.target = this;
      return observer;
   }
}
