package unnamed;

import java.util.Map;

/**
 * The measure scope of a layout modifier: isLookingAhead() tells whether this pass only looks ahead
 * (measures for a coming layout); layoutWithLines reports the size and how to place.
 */
public interface kr0 extends MeasureScope {
   boolean x();

   /** The layout's result: width, height, alignment lines (none are used here) and placement. */
   default MeasureResult B0(int width, int height, Map alignmentLines, u3 placement) {
      return layout(width, height, placement);
   }
}
