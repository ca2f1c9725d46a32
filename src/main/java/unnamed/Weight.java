package unnamed;

/** A font weight from 1 to 1000 (400 normal, 700 bold). */
public final class Weight {
   /** The normal weight. */
   public static final Weight DEFAULT = new Weight(400);

   public final int weight;

   public Weight(int weight) {
      if (weight < 1 || weight > 1000) {
         throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
      }
      this.weight = weight;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Weight && ((Weight) other).weight == weight;
   }

   @Override
   public int hashCode() {
      return weight;
   }

   @Override
   public String toString() {
      return "FontWeight(weight=" + weight + ")";
   }
}
