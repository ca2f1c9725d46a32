/*
 * Looks up ScopedJob's parentHandle field by reflection once, when the class initializes, and
 * stores its Unsafe field offset in parentOffset.
 */
package unnamed;

/** Field offsets of ScopedJob for UnsafeHolder's volatile reads. */
public final class JobOffsets {
   public static final long parentOffset = offsetOf("parentHandle");

   private JobOffsets() {
   }

   private static long offsetOf(String field) {
      try {
         return UnsafeHolder.unsafe.objectFieldOffset(ScopedJob.class.getDeclaredField(field));
      } catch (NoSuchFieldException e) {
         // A missing field fails class initialization.
         throw new IllegalStateException(e);
      }
   }
}
