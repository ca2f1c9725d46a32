package unnamed;

/** Font weights by their obfuscated names: g the medium weight of names, i the semi-bold of headers. */
public final class u40 {
   public static final u40 g = new u40(FontWeights.medium);
   public static final u40 i = new u40(FontWeights.semiBold);

   public final FontWeights weight;

   public u40(FontWeights weight) {
      this.weight = weight;
   }
}
