/*
 * Holds a decoration bit mask that compares by value.
 */
package unnamed;

/** A text decoration as a bit mask (1 underline, 2 line-through). */
public final class TextDecoration {
   public final int mask;

   public TextDecoration(int mask) {
      this.mask = mask;
   }

   public boolean contains(TextDecoration other) {
      // True when every bit of other is already set, so mask 3 contains 1, but 1 does not contain
      // 3.
      return (mask | other.mask) == mask;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
   }

   @Override
   public int hashCode() {
      return mask;
   }
}
