package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class o00 {
   public static final Map d = Collections.emptyMap();

   private o00() {
   }
}
