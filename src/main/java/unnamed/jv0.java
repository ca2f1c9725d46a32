package unnamed;

/**
 * A back gesture's event as the app keeps it (ComposeHelpers.fromBackEvent); the frame time is 0
 * before API 36.
 */
public final class jv0 {
   public int a;
   public float b;
   public float c;
   public float d;
   public long e;

   @Override
   public String toString() {
      return "BackEventCompat(touchX=" + c + ", touchY=" + d + ", progress=" + b + ", swipeEdge=" + a + ", frameTimeMillis=" + e + ')';
   }
}
