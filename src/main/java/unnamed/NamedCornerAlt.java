package unnamed;

/** A clickable link identified by a tag with its state styles. */
public final class NamedCornerAlt {
   public String name;
   public CornerRadii radii;

   @Override
   public String toString() {
      return "TagLink(" + name + ")";
   }
}
