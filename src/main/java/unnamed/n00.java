package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class n00 {
   public static final List d = Collections.emptyList();

   private n00() {
   }
}
