package unnamed;

import java.util.Iterator;

/**
 * Iterator over an items array from index on; subclasses say how many slots one element takes in
 * next().
 */
public abstract class BaseIterator implements Iterator {
   public Object[] items;
   public int index;

   @Override
   public boolean hasNext() {
      return index < items.length;
   }

   @Override
   public abstract Object next();
}
