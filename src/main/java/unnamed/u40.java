package unnamed;

/** Font weights of gg1 texts: medium for names, semi-bold for headers. */
public final class u40 {
   public static final u40 g = new u40(FontWeights.medium);
   public static final u40 i = new u40(FontWeights.semiBold);

   public final FontWeights weight;

   public u40(FontWeights weight) {
      this.weight = weight;
   }
}
