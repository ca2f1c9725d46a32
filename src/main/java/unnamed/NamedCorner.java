package unnamed;

/** A link to a URL with its state styles. */
public final class NamedCorner {
   public String name;
   public CornerRadii radii;

   @Override
   public String toString() {
      return "UrlLink(" + name + ")";
   }
}
