/*
 * Mutable long cell; value() returns whatever was last stored in the field.
 */
package unnamed;

public final class LongHolder implements LongSource {
   public long value;

   @Override
   public final long value() {
      return this.value;
   }

}
