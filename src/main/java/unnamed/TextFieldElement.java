/*
 * Sizes, paints and routes input for an outlined or filled text field driven by a
 * TextFieldController. One shared Look carries the controller, the label and content layouts and
 * the colours. Policy reads it to measure, and Node reads it to draw and hit-test. The element
 * points look.node at the Node it creates or updates, so Look.invalidate can remeasure and redraw
 * it. Taps focus the field and place the cursor, keys go to the controller, and detaching the node
 * drops the field's focus.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.view.KeyEvent;

import java.util.List;

/**
 * The layout node parts of an outlined text field: its measure policy and the modifier element
 * whose node draws the outline, label, text and cursor, takes taps (focus, cursor placement) and
 * keys (typing). Both read the field's {@link Look}, which the composable refreshes each
 * composition.
 */
final class TextFieldElement extends ModifierNodeElement {
   /** Padding inside the outline and the corner radius, in dp. */
   static final float PAD_X = 16.0F;
   static final float PAD_Y = 12.0F;
   static final float RADIUS = 12.0F;
   static final float LABEL_GAP = 4.0F;

   /** What the field shows now: its controller and the text layouts of label and content. */
   static final class Look {
      final TextFieldController controller;
      TextLayoutDrawing label;
      /** The text, or the placeholder (the label in hint colour) while the text is empty. */
      TextLayoutDrawing content;
      boolean showingPlaceholder;
      int minLines;
      int maxLines;
      long outlineColor;
      long focusColor;
      long cursorColor;
      /** A filled field (fill and underline) instead of an outlined one. */
      boolean filled;
      long fillColor;
      Node node;

      Look(TextFieldController controller) {
         this.controller = controller;
      }

      void invalidate() {
         if (this.node != null) {
            this.node.invalidateMeasure();
            this.node.invalidateDraw();
         }
      }
   }

   /** Measures the field: full width of the constraints, height of label plus text lines. */
   static final class Policy implements MeasurePolicy {
      final Look look;

      Policy(Look look) {
         this.look = look;
      }

      @Override
      public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
         Density density = scope.getDensity();
         int padX = scope.roundToPx(PAD_X);
         int padY = scope.roundToPx(PAD_Y);
         int max = PackedConstraints.maxWidth(constraints);
         // With an unbounded or infinite max width, the field takes the larger of min width and
         // 280 dp. Otherwise it fills max width: with 1080 px and 16 dp at density 2, inner is
         // 1080 - 64 = 1016.
         int width = max >= PackedConstraints.INFINITY || !PackedConstraints.hasBoundedWidth(constraints)
               ? Math.max(PackedConstraints.minWidth(constraints), scope.roundToPx(280.0F)) : max;
         int inner = Math.max(0, width - 2 * padX);
         // Height starts as top plus bottom padding. A label adds its height and the gap, matching
         // the offset that draw and placeCursor apply.
         int height = 2 * padY;
         if (this.look.label != null) {
            height += this.look.label.height(this.look.label.layout(inner, density)) + scope.roundToPx(LABEL_GAP);
         }
         StaticLayout content = this.look.content.layout(inner, density);
         height += this.look.content.height(content);
         // Both sizes are clamped to the constraints, so a larger min height still wins over the
         // text height.
         return scope.layout(PackedConstraints.constrainWidth(constraints, width), PackedConstraints.constrainHeight(constraints, height), null);
      }

      @Override
      public boolean equals(Object other) {
         return other instanceof Policy && ((Policy) other).look == this.look;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(this.look);
      }
   }

   /** The chain node of the field. */
   static final class Node extends ModifierNode implements DrawModifierNode, PointerInputNode, KeyInputNode {
      Look look;
      private float downX;
      private float downY;
      private boolean down;

      @Override
      public void onAttach() {
         super.onAttach();
         // Registering here lets Look.invalidate reach the node that is attached now.
         this.look.node = this;
      }

      @Override
      public void onDetach() {
         // Clearing focus first keeps the host's focused field and input session from pointing at
         // a field that has left the tree.
         this.look.controller.clearFocus();
         super.onDetach();
      }

      @Override
      public void draw(DrawScope scope) {
         scope.drawContent();
         boolean focused = (Boolean) this.look.controller.focused.getValue();
         float padX = scope.toPx(PAD_X);
         float padY = scope.toPx(PAD_Y);
         // The line is 2 dp thick while focused and 1 dp otherwise, and is drawn in focusColor or
         // outlineColor.
         float stroke = scope.toPx(focused ? 2.0F : 1.0F);
         Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
         long lineColor = focused ? this.look.focusColor : this.look.outlineColor;
         float radius = scope.toPx(RADIUS);
         if (this.look.filled) {
            paint.setColor(ColorTokens.toArgb(this.look.fillColor));
            scope.canvas.drawRoundRect(new RectF(0.0F, 0.0F, scope.width, scope.height), radius, radius, paint);
            paint.setColor(ColorTokens.toArgb(lineColor));
            // The filled style draws its line as a stroke-tall strip along the bottom edge.
            scope.canvas.drawRect(0.0F, scope.height - stroke, scope.width, scope.height, paint);
         } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(ColorTokens.toArgb(lineColor));
            // Insetting by half the stroke keeps the whole outline inside the bounds: a 2 px
            // stroke runs from 1 to width - 1.
            scope.canvas.drawRoundRect(new RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2), radius, radius,
                  paint);
         }
         int save = scope.canvas.save();
         // The clip stops text half a pad above the bottom, inside the outline. The translate
         // makes the content origin the padded top-left corner.
         scope.canvas.clipRect(padX, 0.0F, scope.width - padX, scope.height - padY / 2);
         scope.canvas.translate(padX, padY);
         if (this.look.label != null) {
            this.look.label.draw(scope.canvas);
            StaticLayout labelLayout = this.look.label.layout(Math.max(0, (int) (scope.width - 2 * padX)), scope.density);
            // Moving down by the label height plus the gap puts the content where Policy measured
            // it.
            scope.canvas.translate(0.0F, this.look.label.height(labelLayout) + scope.toPx(LABEL_GAP));
         }
         this.look.content.draw(scope.canvas);
         if (focused) {
            drawCursor(scope, (int) (scope.width - 2 * padX));
         }
         scope.canvas.restoreToCount(save);
      }

      private void drawCursor(DrawScope scope, int innerWidth) {
         StaticLayout layout = this.look.content.layout(innerWidth, scope.density);
         // The placeholder layout holds label text, so the cursor sits at offset 0. Otherwise
         // selectionEnd is clamped to the layout length, so an end of 10 in a 7-character layout
         // becomes 7.
         int offset = this.look.showingPlaceholder ? 0 : Math.min(this.look.controller.getSelectionEnd(), layout.getText().length());
         int line = layout.getLineForOffset(offset);
         float x = this.look.showingPlaceholder ? 0.0F : layout.getPrimaryHorizontal(offset);
         Paint paint = new Paint();
         paint.setColor(ColorTokens.toArgb(this.look.cursorColor));
         float half = scope.toPx(1.0F);
         // The bar runs from half a dp left of x to one dp right of it, spanning the cursor line's
         // height.
         scope.canvas.drawRect(x - half / 2, layout.getLineTop(line), x + half, layout.getLineBottom(line), paint);
      }

      @Override
      public void onPointerEvent(PointerChange change, int pass, long size) {
         if (pass != PASS_MAIN) {
            return;
         }
         if (change.changedToDown()) {
            this.down = true;
            this.downX = change.x;
            this.downY = change.y;
         } else if (change.changedToUp() && this.down) {
            this.down = false;
            if (!change.isConsumed()) {
               change.consume();
               this.look.controller.requestFocus();
               // The cursor goes where the finger went down, not where it lifted.
               placeCursor(this.downX, this.downY);
            }
         }
      }

      private void placeCursor(float x, float y) {
         LayoutNode owner = this.layoutNode;
         // Without a layout node, or while the placeholder shows, focus is still taken but the
         // cursor is left where it was.
         if (owner == null || this.look.showingPlaceholder) {
            return;
         }
         Density density = owner.density;
         float padX = density.dpToPx(PAD_X);
         // Starting at the top pad, plus the label height and gap, gives the same content origin
         // that draw translates to.
         float top = density.dpToPx(PAD_Y);
         StaticLayout layout = this.look.content.layout(Math.max(0, (int) (this.coordinator.width - 2 * padX)), density);
         if (this.look.label != null) {
            StaticLayout labelLayout = this.look.label.layout(Math.max(0, (int) (this.coordinator.width - 2 * padX)), density);
            top += this.look.label.height(labelLayout) + density.dpToPx(LABEL_GAP);
         }
         // A touch above the content is clamped to the first line. x is taken relative to the left
         // pad.
         int line = layout.getLineForVertical((int) Math.max(0.0F, y - top));
         int offset = layout.getOffsetForHorizontal(line, x - padX);
         this.look.controller.apply(new SelectionCommand(offset, offset));
      }

      @Override
      public void onCancelPointerInput() {
         this.down = false;
      }

      @Override
      public boolean onKeyEvent(KeyEvent event) {
         // The controller ignores keys while the field is unfocused, and reports false.
         return this.look.controller.onKey(event);
      }
   }

   final Look look;

   TextFieldElement(Look look) {
      this.look = look;
   }

   @Override
   public ModifierNode create() {
      Node node = new Node();
      node.look = this.look;
      this.look.node = node;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((Node) node).look = this.look;
      this.look.node = (Node) node;
      // The Look may carry new layouts or colours, so the node is remeasured and redrawn.
      this.look.invalidate();
   }

   @Override
   public boolean equals(Object other) {
      // Elements match only when they share one Look instance.
      return other instanceof TextFieldElement && ((TextFieldElement) other).look == this.look;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.look);
   }
}
