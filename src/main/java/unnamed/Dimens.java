package unnamed;

/** Dimensions shared by the screens, in dp. */
public final class Dimens {
   private Dimens() {
   }

   /** Space between a screen's edge and its content. */
   public static final float screenPadding = 16.0F;
}
