package unnamed;

/** The state table of a default configuration: its capacity, whether it is shared, its growth step. */
public final class ax1 {
   public final int a;
   public final boolean b;
   public m40 e;

   public ax1(int capacity, boolean shared) {
      this.a = capacity;
      this.b = shared;
   }
}
