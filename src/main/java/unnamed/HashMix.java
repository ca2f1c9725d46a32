package unnamed;

/**
 * A step of a field-by-field hash code.
 */
public final class HashMix {
   private HashMix() {
   }

   /** Adds the hash of value to hash and multiplies by multiplier, ready for the next field. */
   public static int combine(long value, int hash, int multiplier) {
      return (Long.hashCode(value) + hash) * multiplier;
   }
}
