package unnamed;

/** How a page lays out its body: the padding around it in dp and the space between sections. */
public final class ComposeConfig {
   public final Padding padding;
   public final float spacing;

   public ComposeConfig(Padding padding, float spacing) {
      this.padding = padding;
      this.spacing = spacing;
   }
}
