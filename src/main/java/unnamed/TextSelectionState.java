package unnamed;

/**
 * The state of a text selection made by dragging: whether selecting is on, where the drag began
 * and where it is now (packed offsets, x float bits high, y low). gestureTarget is the key the
 * drag handling restarts on.
 */
public final class TextSelectionState {
   private final MutableStateHolder active = new MutableStateHolder(Boolean.FALSE);
   private final MutableStateHolder dragStart = new MutableStateHolder(0L);
   private final MutableStateHolder dragPosition = new MutableStateHolder(0L);
   public Object gestureTarget = this;
   private boolean dragging;

   public boolean isActive() {
      return (Boolean) this.active.getValue();
   }

   public void setActive(boolean value) {
      this.active.setValue(value);
      if (!value) {
         this.dragging = false;
      }
   }

   public boolean isDragging() {
      return this.dragging;
   }

   public long dragStart() {
      return (Long) this.dragStart.getValue();
   }

   public long dragPosition() {
      return (Long) this.dragPosition.getValue();
   }

   /** A drag began at position. */
   public void beginDrag(long position) {
      this.dragging = true;
      this.dragStart.setValue(position);
      this.dragPosition.setValue(position);
   }

   /** The drag moved by delta (packed like positions). */
   public void dragBy(long delta) {
      long current = dragPosition();
      float x = Float.intBitsToFloat((int) (current >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
      float y = Float.intBitsToFloat((int) current) + Float.intBitsToFloat((int) delta);
      this.dragPosition.setValue(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
   }

   public void endDrag() {
      this.dragging = false;
   }
}
