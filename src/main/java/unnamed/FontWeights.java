/*
 * Wraps a font weight as a value that must lie in 1..1000 and is compared by its number alone, and
 * names the common weights the screens use, with titles set in semi-bold.
 */
package unnamed;

/**
 * A font weight on the 100..900 scale, and the weights the screens name.
 */
public final class FontWeights {
   public static final FontWeights normal = new FontWeights(400);
   public static final FontWeights medium = new FontWeights(500);
   public static final FontWeights semiBold = new FontWeights(600);
   public static final FontWeights bold = new FontWeights(700);
   /** Weight of dialog and section titles. */
   public static final FontWeights TITLE = semiBold;

   public final int weight;

   public FontWeights(int weight) {
      // The range is inclusive, so 1 and 1000 are accepted while 0 or 1001 throw before any
      // instance exists.
      if (weight < 1 || weight > 1000) {
         throw new IllegalArgumentException("font weight must be in 1..1000, was " + weight);
      }
      this.weight = weight;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FontWeights && ((FontWeights) other).weight == this.weight;
   }

   @Override
   public int hashCode() {
      // The weight itself is the hash, so equal weights always hash alike.
      return this.weight;
   }

   @Override
   public String toString() {
      return "FontWeight(" + this.weight + ")";
   }
}
