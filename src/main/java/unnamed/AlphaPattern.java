package unnamed;

import java.util.Random;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A 512 x 512 grain mask, one alpha byte per pixel, made on first use from a fixed seed so every
 * run draws the same grain. SwitchedSupplier turns it into a clamped, filtered shader.
 */
public final class AlphaPattern {
   public static final int SIZE = 512;

   public static final Lazy data = LazyKt.lazy(AlphaPattern::generate);

   private AlphaPattern() {
   }

   private static byte[] generate() {
      byte[] pixels = new byte[SIZE * SIZE];
      new Random(0x5eedL).nextBytes(pixels);
      return pixels;
   }
}
