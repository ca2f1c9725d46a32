package unnamed;

/**
 * One pointer's change in a pointer event: its id, its position now and its previous position
 * (offsets packed as in Offset), whether it is down now and was down before, and whether a
 * handler consumed the change.
 */
public final class PointerInputChange {
   public long id;
   public long position;
   public boolean pressed;
   public long previousPosition;
   public boolean previousPressed;
   public boolean isConsumed;
}
