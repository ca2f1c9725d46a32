package unnamed;

/**
 * A text range (selection or composition) boxed from its packed long (see fq1, its subclass): the
 * static methods read the packed form.
 */
public abstract class TextRange {
   /** Read before the statics are used, so the class is initialised; the stability flags (see fq1.c). */
   public static final int classInitMarker = fq1.c;

   public final long packedValue;

   TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static boolean areEqual(long a, long b) {
      return fq1.c(a, b);
   }

   public static int getMin(long range) {
      return fq1.g(range);
   }

   public static int getMax(long range) {
      return fq1.f(range);
   }

   public static boolean isCollapsed(long range) {
      return fq1.start(range) == fq1.end(range);
   }
}
