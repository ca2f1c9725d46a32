package unnamed;

/** Insets in dp on the four sides. */
public final class Padding {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public Padding(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   /** modifier padded by these insets. */
   public UiModifier pad(UiModifier modifier) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom, 0);
   }
}
