package unnamed;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Builds a {@link VectorIcon}: groups are opened with addGroup and closed with clearGroup, paths
 * are added to the innermost open group, and build returns the image.
 */
public final class VectorIconBuilder {
   private final String name;
   private final float defaultWidth;
   private final float defaultHeight;
   private final float viewportWidth;
   private final float viewportHeight;
   private final long tintColor;
   private final ArrayDeque<VectorIcon.Group> open = new ArrayDeque<>();
   private boolean built;

   /**
    * The image's name, default size in dp and viewport size. Bit 5 of defaultsMask set means no
    * tint colour is given; blend mode (bit 6) and auto-mirroring (bit 7) are not supported and
    * must be left at their defaults.
    */
   public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
         int tintBlendMode, boolean autoMirror, int defaultsMask) {
      if ((defaultsMask & 0x40) == 0 && tintBlendMode != 5 || (defaultsMask & 0x80) == 0 && autoMirror) {
         throw new UnsupportedOperationException("tint blend modes other than SrcIn and auto-mirroring are not supported");
      }
      this.name = name;
      this.defaultWidth = defaultWidth;
      this.defaultHeight = defaultHeight;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.tintColor = (defaultsMask & 0x20) != 0 ? ColorTokens.unspecified : tintColor;
      this.open.push(new VectorIcon.Group("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, null));
   }

   /** Opens a group inside the current one; later paths go into it until clearGroup. */
   public void addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY,
         List<? extends PathSegment> clipPath) {
      checkNotBuilt();
      VectorIcon.Group group = new VectorIcon.Group(name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPath);
      this.open.peek().children.add(group);
      this.open.push(group);
   }

   /** Closes the innermost open group. */
   public void clearGroup() {
      checkNotBuilt();
      if (this.open.size() == 1) {
         throw new IllegalStateException("no group is open");
      }
      this.open.pop();
   }

   /**
    * Adds a path filled with fill to the builder's current group. defaultsMask has the bits of the
    * full parameter list (data 0, fill type 1, name 2, fill 3, then alpha, stroke and trim
    * settings, which are left at their defaults); a set bit means the parameter was not given.
    */
   public static void addPath(VectorIconBuilder builder, List<? extends PathSegment> pathData, int fillType, SolidBrush fill, int defaultsMask) {
      builder.checkNotBuilt();
      int type = (defaultsMask & 2) != 0 ? PathFills.defaultFill : fillType;
      SolidBrush brush = (defaultsMask & 8) != 0 ? null : fill;
      builder.open.peek().children.add(new VectorIcon.FilledPath(PathSegment.toPath(pathData, type), brush, 1.0F));
   }

   public VectorIcon build() {
      checkNotBuilt();
      while (this.open.size() > 1) {
         this.open.pop();
      }
      this.built = true;
      return new VectorIcon(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, this.tintColor,
            this.open.peek());
   }

   private void checkNotBuilt() {
      if (this.built) {
         throw new IllegalStateException("the image was already built");
      }
   }
}
