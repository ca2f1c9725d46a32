/*
 * Adapts an ObjectSet to java.util.Set: contains and size read the backing set, iteration walks a
 * copy taken when iterator() is called, and removal through the iterator deletes from the backing
 * set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A java.util.Set view of an ObjectSet; reads and removals go to backing. */
public final class ObjectSetWrapper extends AbstractSet<Object> {
   public final ObjectSet backing;

   public ObjectSetWrapper(ObjectSet backing) {
      this.backing = backing;
   }

   @Override
   public boolean contains(Object o) {
      return backing.contains(o);
   }

   @Override
   public int size() {
      return backing.getSize();
   }

   @Override
   public Iterator<Object> iterator() {
      // Copying first means removals through the iterator change backing without disturbing the
      // walk in progress.
      List<Object> snapshot = new ArrayList<>(backing.getSize());
      backing.forEach(snapshot::add);
      Iterator<Object> items = snapshot.iterator();
      return new Iterator<Object>() {
         private Object last;

         @Override
         public boolean hasNext() {
            return items.hasNext();
         }

         @Override
         public Object next() {
            last = items.next();
            return last;
         }

         @Override
         public void remove() {
            // Removes the element that next returned last.
            backing.remove(last);
         }
      };
   }
}
