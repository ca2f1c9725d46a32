package unnamed;

/**
 * One pointer's change in a pointer event: its id, its position now and its previous position
 * (offsets packed as in Offset), whether it is down now and was down before, and whether a
 * handler consumed the change.
 */
public final class ob0 {
   public long b;
   public long c;
   public boolean d;
   public long g;
   public boolean h;
   public boolean i;
}
