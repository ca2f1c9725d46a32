package unnamed;

/**
 * The coordinates of a placed layout: its size and conversions of packed float offsets (see
 * Offsets) between it, other layouts, the root, the window and the screen.
 */
public interface ug0 {
   boolean isAttached();

   /** The packed size (see PackedSize). */
   long size();

   ug0 parent();

   long positionOf(ug0 sourceCoordinates, long relativeToSource);

   long relativePositionOf(ug0 sourceCoordinates, long relativeToSource);

   long localToRoot(long relativeToLocal);

   long localToWindow(long relativeToLocal);

   long windowToLocal(long relativeToWindow);

   long localToScreen(long relativeToLocal);

   long screenToLocal(long relativeToScreen);

   /** The bounds of sourceCoordinates in these coordinates. */
   FloatRect boundingBoxOf(ug0 sourceCoordinates, boolean clipBounds);

   /** Turns matrix into the transform from sourceCoordinates to these coordinates. */
   void transformFrom(ug0 sourceCoordinates, float[] matrix);

   /** Turns matrix into the transform from these coordinates to the screen. */
   void transformToScreen(float[] matrix);
}
