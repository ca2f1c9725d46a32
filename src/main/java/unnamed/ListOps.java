package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListOps {
   private ListOps() {
   }

   /** A new list of first's elements followed by second's. */
   public static List plus(ArrayList first, List second) {
      ArrayList result = new ArrayList(first.size() + second.size());
      result.addAll(first);
      result.addAll(second);
      return result;
   }

   /** The elements of array as a new list. */
   public static List toMutableList(Object[] array) {
      return new java.util.ArrayList<>(java.util.Arrays.asList(array));
   }
}
