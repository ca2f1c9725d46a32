/*
 * Reads the JVM's private sun.misc.Unsafe singleton once, by reflection on its theUnsafe field,
 * and publishes it as a constant; failure aborts class initialisation.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The platform's sun.misc.Unsafe, for volatile reads of fields by offset. */
public final class UnsafeHolder {
   public static final Unsafe unsafe = load();

   private UnsafeHolder() {
   }

   private static Unsafe load() {
      try {
         Field field = Unsafe.class.getDeclaredField("theUnsafe");
         // The field is private, so access must be forced.
         field.setAccessible(true);
         return (Unsafe) field.get(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("sun.misc.Unsafe is not available", e);
      }
   }
}
