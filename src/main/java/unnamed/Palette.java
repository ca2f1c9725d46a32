package unnamed;

/** How a colour swatch is drawn: its largest height in dp and its opacity. */
public final class Palette {
   private Palette() {
   }

   public static final float maxHeight = 40.0F;
   public static final float alpha = 0.9F;
}
