package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scope of a measurement: density and layout direction of the layout being measured, and
 * layout(), which makes its MeasureResult.
 */
public interface MeasureScope {
   Density getDensity();

   LayoutDirection getLayoutDirection();

   default float toPx(float dp) {
      return getDensity().dpToPx(dp);
   }

   default int roundToPx(float dp) {
      return getDensity().roundDpToPx(dp);
   }

   /** The result of a layout of the given size whose children placement places. */
   default MeasureResult layout(int width, int height, Function1 placement) {
      return new MeasureResult(width, height, placement);
   }
}
