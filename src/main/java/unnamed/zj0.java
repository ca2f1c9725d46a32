package unnamed;

/** One visible item of a lazy list's layout: its size along the list in px. */
public final class zj0 {
   public int p;
}
