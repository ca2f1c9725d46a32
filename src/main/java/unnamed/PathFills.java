package unnamed;

/** Fill rules of vector paths: 0 non-zero winding (the default); 1 (even-odd) is also understood. */
public final class PathFills {
   public static final int defaultFill = 0;

   private PathFills() {
   }
}
