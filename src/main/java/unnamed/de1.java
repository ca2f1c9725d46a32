package unnamed;

import java.util.LinkedHashMap;

/** A layout node's semantics: its properties by key. */
public final class de1 {
   public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

   @Override
   public String toString() {
      return "SemanticsConfiguration" + a;
   }
}
