/*
 * Scrolls content vertically. rememberScrollState keeps one ScrollState at 0 in the caller's
 * slots, and verticalScroll chains a ScrollElement holding it. Each element creates or updates a
 * ScrollNode. While attached, that node sits in the state's layouts list, so scrollBy can ask it
 * to measure again. The node measures the child at full height, places it shifted up by the
 * state's value and clips drawing to its own bounds. Its pointer handler turns finger movement
 * past the touch slop into scrollBy calls.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * Vertical scrolling: the content is measured with unbounded height, shown through the layout's
 * bounds at the state's offset, and dragged with the finger once it moves past the touch slop.
 */
public final class ScrollModifiers {
   private static final int REMEMBER_KEY = 0x3bd1e1d3;

   private ScrollModifiers() {
   }

   /** A scroll state at 0, remembered by the calling composable. */
   public static ScrollState rememberScrollState(UiComposer composer) {
      // The replace group and the empty marker check make the first composition create the state
      // and later ones return the same instance.
      composer.startReplaceGroup(REMEMBER_KEY);
      Object state = composer.rememberedValue();
      if (state == ComposerMarkers.empty) {
         state = new ScrollState(0);
         composer.updateRememberedValue(state);
      }
      composer.end(false);
      return (ScrollState) state;
   }

   public static UiModifier verticalScroll(UiModifier modifier, ScrollState state) {
      return modifier.then(new ScrollElement(state));
   }

   static final class ScrollElement extends ModifierNodeElement {
      final ScrollState state;

      ScrollElement(ScrollState state) {
         this.state = state;
      }

      @Override
      public ModifierNode create() {
         ScrollNode node = new ScrollNode();
         node.state = state;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ScrollNode scroll = (ScrollNode) node;
         if (scroll.isAttached) {
            // The node moves from the old state's layouts list to the new one, so that only the
            // state now in use triggers its remeasure.
            scroll.state.layouts.remove(scroll);
            state.layouts.add(scroll);
         }
         scroll.state = state;
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         // Elements are equal only when they hold the same ScrollState instance, and hashCode uses
         // that instance's identity hash to match.
         return o instanceof ScrollElement && ((ScrollElement) o).state == state;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(state);
      }
   }

   static final class ScrollNode extends ModifierNode implements LayoutModifierNode, ClipNode, PointerInputNode {
      ScrollState state;
      private boolean dragging;
      private float pending;

      @Override
      public void onAttach() {
         state.layouts.add(this);
         super.onAttach();
      }

      @Override
      public void onDetach() {
         state.layouts.remove(this);
         super.onDetach();
      }

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
         // Width keeps the incoming limits, but height runs from 0 to unbounded, so the child
         // takes its full natural height.
         MeasuredItem item = measurable.measure(PackedConstraints.of(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), 0, PackedConstraints.INFINITY));
         int width = PackedConstraints.constrainWidth(constraints, item.width);
         int height = PackedConstraints.constrainHeight(constraints, item.height);
         // For example, content 1000 px tall in a 400 px box gives a maxValue of 600.
         state.setMaxValue(item.height - height);
         return scope.layout(width, height, new PlacementBlock(p -> p.placeRelative(item, 0, -state.getValue())));
      }

      @Override
      public void draw(DrawScope scope) {
         int saved = scope.canvas.save();
         scope.canvas.clipRect(0.0F, 0.0F, scope.width, scope.height);
         scope.drawContent();
         scope.canvas.restoreToCount(saved);
      }

      @Override
      public void onPointerEvent(PointerChange change, int pass, long size) {
         if (pass != PASS_MAIN) {
            return;
         }
         // A new press clears the drag flag and the pending distance, so the slop is measured from
         // this touch.
         if (change.changedToDown()) {
            dragging = false;
            pending = 0.0F;
            return;
         }
         if (!change.pressed) {
            dragging = false;
            return;
         }
         float dy = change.y - change.previousY;
         if (!dragging) {
            // Before a drag starts, movement another handler has consumed does not count toward
            // the slop.
            if (change.isConsumed()) {
               return;
            }
            pending += dy;
            ViewConfiguration configuration = layoutNode != null ? layoutNode.viewConfiguration : null;
            float slop = configuration != null ? configuration.getScaledTouchSlop() : 8.0F * requireDensity().density;
            if (Math.abs(pending) <= slop) {
               return;
            }
            dragging = true;
            // Only the distance past the slop scrolls. With a slop of 8 and 11 pending, the first
            // step is 3.
            dy = pending - Math.signum(pending) * slop;
         }
         change.consume();
         // A finger moving down (positive dy) lowers the value, which shows content nearer the
         // top.
         state.scrollBy(-dy);
      }

      @Override
      public void onCancelPointerInput() {
         dragging = false;
         pending = 0.0F;
      }
   }
}
