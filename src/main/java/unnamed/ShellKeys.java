package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ids of the tool catalogue's entries (CommandRouter), in catalogue order. */
public final class ShellKeys {
   public static List<String> all() {
      List<String> ids = new ArrayList<>();
      for (Label label : CommandRouter.commands()) {
         ids.add(label.id);
      }
      return ids;
   }

   /** The ids, worked out once on first use. */
   public static final pl1 store = new pl1(ShellKeys::all);
}
