package unnamed;

import kotlin.ranges.IntRange;

/** Range helpers; also the base of queue items such as DelayedItem. */
public class RangeKit {
   /** The indices from start up to, not including, end. */
   public static IntRange range(int start, int end) {
      return new IntRange(start, end - 1);
   }

   /** Whether the pointer of change is down. */
   public static boolean isPressed(PointerSample change) {
      return change.pressed;
   }

   /**
    * Shows a magnifier over the modified layout while handler (a kind 3 ClickHandler) gives a
    * specified offset to look at, and reports the magnifier's size in dp to it once shown.
    */
   public static UiModifier magnifier(UiModifier modifier, ClickHandler handler) {
      return modifier.then(new MagnifierElement(handler));
   }

   static final class MagnifierElement extends ModifierNodeElement {
      final ClickHandler handler;

      MagnifierElement(ClickHandler handler) {
         this.handler = handler;
      }

      @Override
      public ModifierNode create() {
         return new MagnifierNode(handler);
      }

      @Override
      public void update(ModifierNode node) {
         ((MagnifierNode) node).handler = handler;
         node.invalidateDraw();
      }
   }

   static final class MagnifierNode extends ModifierNode implements DrawModifierNode {
      ClickHandler handler;
      private android.widget.Magnifier magnifier;
      private long reportedSize = -1L;

      MagnifierNode(ClickHandler handler) {
         this.handler = handler;
      }

      @Override
      public void draw(DrawScope scope) {
         scope.drawContent();
         Offset center = (Offset) handler.invoke();
         float x = center == null ? Float.NaN : Float.intBitsToFloat((int) (center.packed >> 32));
         float y = center == null ? Float.NaN : Float.intBitsToFloat((int) center.packed);
         if (Float.isNaN(x) || Float.isNaN(y) || layoutNode == null || layoutNode.owner == null || coordinator == null) {
            dismiss();
            return;
         }
         if (magnifier == null) {
            magnifier = new android.widget.Magnifier.Builder(layoutNode.owner).build();
         }
         long root = coordinator.localToRoot(center.packed);
         magnifier.show(Float.intBitsToFloat((int) (root >> 32)), Float.intBitsToFloat((int) root));
         Density density = scope.density;
         long size = ((long) Float.floatToRawIntBits(density.pxToDp(magnifier.getWidth())) << 32)
               | (Float.floatToRawIntBits(density.pxToDp(magnifier.getHeight())) & 0xffffffffL);
         if (size != reportedSize) {
            reportedSize = size;
            handler.sizeChanged(Size.box(size));
         }
      }

      private void dismiss() {
         if (magnifier != null) {
            magnifier.dismiss();
         }
      }

      @Override
      public void onDetach() {
         dismiss();
         magnifier = null;
         super.onDetach();
      }
   }
}
