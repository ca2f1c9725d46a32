package unnamed;

/**
 * The arrangements of rows and columns: top/start (packed at the start), bottom/end, center,
 * spaceBetween, spaceAround, spaceEvenly, and spacedBy(gap).
 */
public final class Arrangements {
   private Arrangements() {
   }

   public static final Arrangement start = new Arrangement(Arrangement.START, 0.0F, Arrangement.START);
   public static final Arrangement top = start;
   public static final Arrangement end = new Arrangement(Arrangement.END, 0.0F, Arrangement.END);
   public static final Arrangement bottom = end;
   public static final Arrangement center = new Arrangement(Arrangement.CENTER, 0.0F, Arrangement.CENTER);
   public static final Arrangement spaceBetween = new Arrangement(Arrangement.SPACE_BETWEEN, 0.0F, Arrangement.START);
   public static final Arrangement spaceAround = new Arrangement(Arrangement.SPACE_AROUND, 0.0F, Arrangement.START);
   public static final Arrangement spaceEvenly = new Arrangement(Arrangement.SPACE_EVENLY, 0.0F, Arrangement.START);

   /** Packs the children at the start with gap dp between neighbours. */
   public static Arrangement spacedBy(float gap) {
      return new Arrangement(Arrangement.START, gap, Arrangement.START);
   }
}
