package unnamed;

/** The recent positions of a drag: an iu0 of the last changes (a ring of three), and the next index to overwrite. */
public final class wk {
   public int a;
   public Object b = new iu0();
}
