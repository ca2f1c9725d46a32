package unnamed;

/**
 * A modifier node told of the coordinates of its layout each time it is placed.
 */
public interface PlacedNode {
   void onPlaced(LayoutCoordinates coordinates);
}
