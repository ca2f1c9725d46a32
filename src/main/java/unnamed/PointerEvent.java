package unnamed;

import java.util.List;

/** A pointer event: its changes and its type bits. */
public final class PointerEvent {
   public List<?> changes;
   public int type;
}
