package unnamed;

import java.util.LinkedHashMap;

/** A layout node's semantics: its properties by key. */
public final class SemanticsConfiguration {
   public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();

   @Override
   public String toString() {
      return "SemanticsConfiguration" + properties;
   }
}
