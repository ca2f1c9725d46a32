package unnamed;

/** A link to a URL with its state styles. */
public final class UrlLink {
   public String url;
   public LinkStyles styles;

   @Override
   public String toString() {
      return "UrlLink(" + url + ")";
   }
}
