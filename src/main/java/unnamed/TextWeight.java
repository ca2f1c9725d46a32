package unnamed;

/** Font weights of ScreenText texts: medium for names, semi-bold for headers. */
public final class TextWeight {
   public static final TextWeight medium = new TextWeight(FontWeights.medium);
   public static final TextWeight semiBold = new TextWeight(FontWeights.semiBold);

   public final FontWeights weight;

   public TextWeight(FontWeights weight) {
      this.weight = weight;
   }
}
