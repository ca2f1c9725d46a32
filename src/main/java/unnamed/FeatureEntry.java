package unnamed;

/** One line of an update's feature list; level is the nesting depth of a bullet (0 = top). */
public final class FeatureEntry {
   public final FeatureKind kind;
   public final int level;
   public final String text;

   public FeatureEntry(FeatureKind kind, int level, String text) {
      this.kind = kind;
      this.level = level;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof FeatureEntry)) {
         return false;
      }
      FeatureEntry o = (FeatureEntry) other;
      return this.kind == o.kind && this.level == o.level && this.text.equals(o.text);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.kind, this.level, this.text);
   }
}
