package unnamed;

/** An entry shown by its label. */
public final class LabeledEntry {
   public final String label;
   public final Object value;

   public LabeledEntry(String label, Object value) {
      this.label = label;
      this.value = value;
   }

   @Override
   public String toString() {
      return label;
   }
}
