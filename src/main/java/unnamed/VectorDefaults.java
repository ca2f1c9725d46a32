package unnamed;

import java.util.Collections;
import java.util.List;

/** Defaults of vector groups: the empty clip path, which clips nothing. */
public final class VectorDefaults {
   public static final List<PathSegment> emptyClip = Collections.emptyList();

   private VectorDefaults() {
   }
}
