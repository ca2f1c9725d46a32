package unnamed;

/**
 * How an image is scaled into its layout: iconFit keeps the aspect ratio and fits the whole image
 * inside.
 */
public final class ScaleModes {
   public static final ScaleModes iconFit = new ScaleModes(false);

   /** True to fill the layout (cropping), false to fit inside it. */
   public final boolean crop;

   private ScaleModes(boolean crop) {
      this.crop = crop;
   }

   /** The factor a source of srcWidth x srcHeight is scaled by to go into dstWidth x dstHeight. */
   public float scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
      float sx = dstWidth / srcWidth;
      float sy = dstHeight / srcHeight;
      return this.crop ? Math.max(sx, sy) : Math.min(sx, sy);
   }
}
