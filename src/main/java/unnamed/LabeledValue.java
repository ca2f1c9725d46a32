package unnamed;

/**
 * A semantics property made of a label text and a value.
 */
public final class LabeledValue {
   public final String text;
   public final Semantic value;

   public LabeledValue(String text, Semantic value) {
      this.text = text;
      this.value = value;
   }
}
