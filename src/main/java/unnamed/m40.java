package unnamed;

/** The growth step of a state table (ax1): the number of entries it grows by. */
public final class m40 {
   public final int a;

   public m40(int step) {
      this.a = step;
   }
}
