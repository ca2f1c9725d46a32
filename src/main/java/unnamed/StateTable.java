package unnamed;

/** The state table of a default configuration: its capacity, whether it is shared, its growth step. */
public final class StateTable {
   public final int capacity;
   public final boolean shared;
   public GrowthStep growth;

   public StateTable(int capacity, boolean shared) {
      this.capacity = capacity;
      this.shared = shared;
   }
}
