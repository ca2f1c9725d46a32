package unnamed;

import android.graphics.Paint;

/** A brush that paints one colour. */
public final class SolidBrush {
   public final long color;

   public SolidBrush(long color) {
      this.color = color;
   }

   /** Sets paint up to paint with this brush. */
   public void applyTo(Paint paint) {
      paint.setShader(null);
      paint.setColor(ColorTokens.toArgb(this.color));
   }
}
