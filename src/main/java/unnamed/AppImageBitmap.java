package unnamed;

import android.graphics.Bitmap;

/** A bitmap an image composable can draw, such as the app's icon. */
public final class AppImageBitmap {
   public final Bitmap bitmap;

   public AppImageBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
   }
}
