package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ids of the tool catalogue's entries (ToolCatalog), in catalogue order. */
public final class ShellKeys {
   public static List<String> all() {
      List<String> ids = new ArrayList<>();
      for (Tool label : ToolCatalog.commands()) {
         ids.add(label.id);
      }
      return ids;
   }

   /** The ids, worked out once on first use. */
   public static final SynchronizedLazy store = new SynchronizedLazy(ShellKeys::all);
}
