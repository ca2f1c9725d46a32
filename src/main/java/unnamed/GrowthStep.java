package unnamed;

/** The growth step of a state table (StateTable): the number of entries it grows by. */
public final class GrowthStep {
   public final int step;

   public GrowthStep(int step) {
      this.step = step;
   }
}
