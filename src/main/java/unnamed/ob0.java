package unnamed;

/**
 * One pointer's change in a pointer event: b its id, c its position now and g its previous
 * position (offsets packed as in nx0), d whether it is down now and h whether it was down before,
 * i whether a handler consumed the change.
 */
public final class ob0 {
   public long b;
   public long c;
   public boolean d;
   public long g;
   public boolean h;
   public boolean i;
}
