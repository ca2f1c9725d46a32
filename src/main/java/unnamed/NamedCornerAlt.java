package unnamed;

/** A clickable link identified by a tag (name) with its state styles. */
public final class NamedCornerAlt {
   public String name;
   public CornerRadii radii;

   @Override
   public String toString() {
      return "NamedCornerAlt(" + name + ")";
   }
}
