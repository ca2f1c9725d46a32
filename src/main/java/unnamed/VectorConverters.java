package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converters between animated values and animation vectors.
 */
public final class VectorConverters {
   private VectorConverters() {
   }

   /** A float to and from a one-dimensional vector. */
   public static final class Converter {
      public final Function1 toVector;
      public final Function1 fromVector;

      Converter(Function1 toVector, Function1 fromVector) {
         this.toVector = toVector;
         this.fromVector = fromVector;
      }
   }

   public static final Converter floatConverter = new Converter(
         value -> new AnimationVector1D(((Number) value).floatValue()),
         vector -> ((AnimationVector1D) vector).value);
}
