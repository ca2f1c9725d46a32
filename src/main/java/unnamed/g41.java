package unnamed;

import java.util.List;

/** A pointer event: a its changes, d its type bits. */
public final class g41 {
   public List<?> a;
   public int d;
}
