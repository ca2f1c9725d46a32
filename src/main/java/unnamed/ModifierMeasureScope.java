package unnamed;

import java.util.Map;

/**
 * The measure scope of a layout modifier: isLookingAhead() tells whether this pass only looks ahead
 * (measures for a coming layout); layoutWithLines reports the size and how to place.
 */
public interface ModifierMeasureScope extends MeasureScope {
   boolean isLookingAhead();

   /** The layout's result: width, height, alignment lines (none are used here) and placement. */
   default MeasureResult layoutWithLines(int width, int height, Map alignmentLines, OriginPlacement placement) {
      return layout(width, height, placement);
   }
}
