package unnamed;

/**
 * Whether a gesture is running on an element and how far it has moved (packed x/y, float bits).
 */
public final class GestureState {
   private final MutableStateHolder inProgress = new MutableStateHolder(Boolean.FALSE);
   private long moved;

   public boolean isInProgress() {
      return (Boolean) this.inProgress.getValue();
   }

   void start() {
      this.moved = 0L;
      this.inProgress.setValue(Boolean.TRUE);
   }

   void moveBy(long delta) {
      float x = Float.intBitsToFloat((int) (this.moved >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
      float y = Float.intBitsToFloat((int) this.moved) + Float.intBitsToFloat((int) delta);
      this.moved = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }

   public long moved() {
      return this.moved;
   }

   void stop() {
      this.inProgress.setValue(Boolean.FALSE);
   }
}
