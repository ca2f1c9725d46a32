package unnamed;

/** A clickable link identified by a tag with its state styles. */
public final class TagLink {
   public String tag;
   public LinkStyles styles;

   @Override
   public String toString() {
      return "TagLink(" + tag + ")";
   }
}
