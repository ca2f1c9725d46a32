package unnamed;

/** Which ends of a paragraph's line height are trimmed, as flags (1 first line top, 16 last line bottom). */
public final class Rank {
   public final int rank;

   public Rank(int rank) {
      this.rank = rank;
   }

   public boolean trimsFirstLineTop() {
      return (rank & 1) != 0;
   }

   public boolean trimsLastLineBottom() {
      return (rank & 16) != 0;
   }
}
