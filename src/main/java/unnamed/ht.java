package unnamed;

/** Takes a pointer's position (nx0 packing) as a drag goes on. */
public interface ht {
   void a(long pointerId, long position);
}
