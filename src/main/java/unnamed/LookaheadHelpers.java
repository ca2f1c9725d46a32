package unnamed;

/**
 * Helpers of lookahead delegates and sizes.
 */
public class LookaheadHelpers {
   /** The outermost delegate reachable from delegate through the coordinators that wrap it. */
   public static DelegateNode rootOf(DelegateNode delegate) {
      DelegateNode root = delegate;
      for (DelegateNode outer = root.outerDelegate(); outer != null; outer = outer.outerDelegate()) {
         root = outer;
      }
      return root;
   }

   /** A float size packed in a long: the raw float bits of width high, of height low. */
   public static long packSize(float width, float height) {
      return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
   }
}
