package unnamed;

import java.util.List;

/** A pointer event: its changes and its type bits. */
public final class g41 {
   public List<?> a;
   public int d;
}
