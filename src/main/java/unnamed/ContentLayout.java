package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The layout step of the chat screen's input box: measures it under the constraints and places it
 * at the window position onSelect holds (a packed offset, see Offsets), made local through the
 * coordinates onDismiss holds (written when the box is placed); without both, at the start edge
 * for layoutDirection. With alpha 0 it is not placed, so neither drawn nor touched. colors and
 * shape key the block at the call site; this toolkit's placement has no layer to draw them on.
 */
public final class ContentLayout implements Function3 {
   public ChatColors colors;
   public float alpha;
   public OutlineShape shape;
   public LayoutDirection layoutDirection;
   public State onSelect;
   public State onDismiss;

   @Override
   public Object invoke(Object scopeArg, Object measurable, Object constraints) {
      MeasuredItem item = ((Measurable) measurable).measure((Long) constraints);
      return ((MeasureScope) scopeArg).layout(item.width, item.height, new PlacementBlock(p -> {
         if (alpha <= 0.0F) {
            return;
         }
         Object anchor = onSelect.getValue();
         Object placed = onDismiss.getValue();
         if (anchor instanceof Long && placed instanceof LayoutCoordinates && ((LayoutCoordinates) placed).isAttached()) {
            long local = ((LayoutCoordinates) placed).windowToLocal((Long) anchor);
            p.place(item, Math.round(Offsets.x(local)), Math.round(Offsets.y(local)));
         } else {
            new PlacementHost(layoutDirection, p.parentWidth).placeRelative(item, 0, 0);
         }
      }));
   }
}
