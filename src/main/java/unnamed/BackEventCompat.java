package unnamed;

/**
 * A back gesture's event as the app keeps it (ComposeHelpers.fromBackEvent); the frame time is 0
 * before API 36.
 */
public final class BackEventCompat {
   public int swipeEdge;
   public float progress;
   public float touchX;
   public float touchY;
   public long frameTimeMillis;

   @Override
   public String toString() {
      return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ')';
   }
}
