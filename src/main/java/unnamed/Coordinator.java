package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One measured and placed layer of a layout node: a layout modifier node (padding, size, ...) or,
 * innermost, the node's measure policy with its children. The outermost coordinator of a node is
 * what its parent measures and places. Each coordinator draws, hit-tests and reports placement for
 * the draw, pointer and placed nodes that sit before it in the modifier chain (attachedNodes).
 * position is its packed integer offset (see IntOffsets) inside outer, the coordinator that wraps
 * it (the node's next outer one, or the parent node's inner coordinator).
 */
public abstract class Coordinator extends MeasuredItem implements Measurable, MeasureScope, LayoutCoordinates {
   public final LayoutNode layoutNode;
   public Coordinator wrapped;
   public Coordinator outer;
   public long position;
   public MeasureResult measureResult;
   public boolean isPlaced;
   /** The lookahead delegate of this coordinator; this toolkit runs no lookahead pass, so null. */
   public DelegateNode lookaheadDelegate;
   final ArrayList<ModifierNode> attachedNodes = new ArrayList<>();
   private boolean coordinatesUsed;

   Coordinator(LayoutNode layoutNode) {
      this.layoutNode = layoutNode;
   }

   @Override
   public final MeasuredItem measure(long constraints) {
      measurementConstraints = constraints;
      MeasureResult result = performMeasure(constraints);
      measureResult = result;
      setMeasuredSize(result.width, result.height);
      return this;
   }

   protected abstract MeasureResult performMeasure(long constraints);

   /** Draws what this coordinator wraps: the next inner coordinator or the children. */
   protected abstract void drawContent(Canvas canvas);

   /** Hit-tests what this coordinator wraps at x, y of its own coordinates. */
   protected abstract boolean hitTestContent(float x, float y, List<PointerTarget> path);

   @Override
   public Object getParentData() {
      return layoutNode.getParentData();
   }

   @Override
   public Density getDensity() {
      return layoutNode.density;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return layoutNode.layoutDirection;
   }

   @Override
   protected final void placeAt(int x, int y) {
      long newPosition = IntOffsets.of(x, y);
      boolean moved = newPosition != position || !isPlaced;
      position = newPosition;
      isPlaced = true;
      if (measureResult != null) {
         measureResult.placeChildren(new PlacementHost(getLayoutDirection(), width));
      }
      for (ModifierNode node : attachedNodes) {
         if (node instanceof PlacedNode) {
            ((PlacedNode) node).onPlaced(this);
         }
      }
      if (moved && coordinatesUsed) {
         layoutNode.invalidate();
      }
   }

   /** Draws this coordinator at its position: the attached draw nodes in chain order, then the content. */
   public final void draw(Canvas canvas) {
      if (!isPlaced) {
         return;
      }
      int saved = canvas.save();
      canvas.translate(IntOffsets.x(position), IntOffsets.y(position));
      drawFrom(canvas, 0);
      canvas.restoreToCount(saved);
   }

   final void drawFrom(Canvas canvas, int index) {
      for (int i = index; i < attachedNodes.size(); i++) {
         ModifierNode node = attachedNodes.get(i);
         if (node instanceof DrawModifierNode) {
            int next = i + 1;
            ((DrawModifierNode) node).draw(new DrawScope(canvas, this, () -> drawFrom(canvas, next)));
            return;
         }
      }
      drawContent(canvas);
   }

   /** Whether an attached node clips the content to these bounds (hit tests outside them miss). */
   final boolean clipsContent() {
      for (ModifierNode node : attachedNodes) {
         if (node instanceof ClipNode) {
            return true;
         }
      }
      return false;
   }

   /**
    * Finds the pointer nodes under x, y (in the coordinates of outer) and adds them to path,
    * outermost first. Returns whether anything here was hit.
    */
   final boolean hitTest(float x, float y, List<PointerTarget> path) {
      if (!isPlaced) {
         return false;
      }
      float localX = x - IntOffsets.x(position);
      float localY = y - IntOffsets.y(position);
      boolean inBounds = localX >= 0 && localY >= 0 && localX < width && localY < height;
      if (!inBounds && clipsContent()) {
         return false;
      }
      int mark = path.size();
      boolean contentHit = hitTestContent(localX, localY, path);
      if (inBounds) {
         int insertAt = mark;
         for (ModifierNode node : attachedNodes) {
            if (node instanceof PointerInputNode) {
               path.add(insertAt++, new PointerTarget((PointerInputNode) node, this));
            }
         }
         return true;
      }
      return contentHit;
   }

   // Coordinates.

   @Override
   public boolean isAttached() {
      return layoutNode.isAttached();
   }

   @Override
   public long size() {
      return PackedSize.of(width, height);
   }

   @Override
   public LayoutCoordinates parent() {
      return outer;
   }

   /** The last node of the modifier chain of this coordinator's layout node. */
   public ModifierNode tailNode() {
      return layoutNode.nodes.tail;
   }

   /** Marks the coordinates as read, so that moving the layout redraws it and reports placement again. */
   public void markUsed() {
      coordinatesUsed = true;
   }

   public DelegateNode delegate() {
      return lookaheadDelegate;
   }

   /** The nearest coordinator that wraps (or is) both this one and other. */
   public Coordinator commonAncestor(Coordinator other) {
      ArrayList<Coordinator> mine = new ArrayList<>();
      for (Coordinator c = this; c != null; c = c.outer) {
         mine.add(c);
      }
      for (Coordinator c = other; c != null; c = c.outer) {
         if (mine.contains(c)) {
            return c;
         }
      }
      return mine.get(mine.size() - 1);
   }

   private static Coordinator coordinatorOf(LayoutCoordinates coordinates) {
      if (coordinates instanceof Coordinator) {
         return (Coordinator) coordinates;
      }
      if (coordinates instanceof WrappedLayoutCoordinates) {
         return ((WrappedLayoutCoordinates) coordinates).coordinator.wrappedCoordinator;
      }
      throw new IllegalArgumentException("Unknown coordinates " + coordinates);
   }

   @Override
   public long localToRoot(long relativeToLocal) {
      float x = Offsets.x(relativeToLocal);
      float y = Offsets.y(relativeToLocal);
      for (Coordinator c = this; c != null; c = c.outer) {
         x += IntOffsets.x(c.position);
         y += IntOffsets.y(c.position);
      }
      return Offsets.of(x, y);
   }

   /** The local offset of a root offset. */
   public long rootToLocal(long relativeToRoot) {
      return Offsets.minus(relativeToRoot, localToRoot(0L));
   }

   private View hostView() {
      return layoutNode.owner;
   }

   @Override
   public long localToWindow(long relativeToLocal) {
      long root = localToRoot(relativeToLocal);
      View view = hostView();
      if (view == null) {
         return root;
      }
      int[] location = new int[2];
      view.getLocationInWindow(location);
      return Offsets.plus(root, Offsets.of(location[0], location[1]));
   }

   @Override
   public long windowToLocal(long relativeToWindow) {
      View view = hostView();
      long root = relativeToWindow;
      if (view != null) {
         int[] location = new int[2];
         view.getLocationInWindow(location);
         root = Offsets.minus(relativeToWindow, Offsets.of(location[0], location[1]));
      }
      return rootToLocal(root);
   }

   @Override
   public long localToScreen(long relativeToLocal) {
      long root = localToRoot(relativeToLocal);
      View view = hostView();
      if (view == null) {
         return root;
      }
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      return Offsets.plus(root, Offsets.of(location[0], location[1]));
   }

   @Override
   public long screenToLocal(long relativeToScreen) {
      View view = hostView();
      long root = relativeToScreen;
      if (view != null) {
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         root = Offsets.minus(relativeToScreen, Offsets.of(location[0], location[1]));
      }
      return rootToLocal(root);
   }

   @Override
   public long positionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
      return rootToLocal(coordinatorOf(sourceCoordinates).localToRoot(relativeToSource));
   }

   @Override
   public long relativePositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
      return positionOf(sourceCoordinates, relativeToSource);
   }

   @Override
   public FloatRect boundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
      Coordinator source = coordinatorOf(sourceCoordinates);
      long topLeft = positionOf(source, 0L);
      FloatRect box = new FloatRect(Offsets.x(topLeft), Offsets.y(topLeft), Offsets.x(topLeft) + source.width, Offsets.y(topLeft) + source.height);
      if (clipBounds) {
         // Every coordinator between the source and this one that clips cuts the box to its bounds.
         for (Coordinator c = source; c != null && c != this; c = c.outer) {
            if (c.clipsContent()) {
               long corner = positionOf(c, 0L);
               box = box.intersect(new FloatRect(Offsets.x(corner), Offsets.y(corner), Offsets.x(corner) + c.width, Offsets.y(corner) + c.height));
            }
         }
      }
      return box;
   }

   private static void setTranslation(float[] matrix, float dx, float dy) {
      Matrix m = new Matrix();
      m.setTranslate(dx, dy);
      float[] values = new float[9];
      m.getValues(values);
      // The 4x4 column-major form of the 3x3 affine matrix.
      java.util.Arrays.fill(matrix, 0.0F);
      matrix[0] = values[Matrix.MSCALE_X];
      matrix[1] = values[Matrix.MSKEW_Y];
      matrix[4] = values[Matrix.MSKEW_X];
      matrix[5] = values[Matrix.MSCALE_Y];
      matrix[10] = 1.0F;
      matrix[12] = values[Matrix.MTRANS_X];
      matrix[13] = values[Matrix.MTRANS_Y];
      matrix[15] = 1.0F;
   }

   @Override
   public void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
      long offset = positionOf(sourceCoordinates, 0L);
      setTranslation(matrix, Offsets.x(offset), Offsets.y(offset));
   }

   @Override
   public void transformToScreen(float[] matrix) {
      long offset = localToScreen(0L);
      setTranslation(matrix, Offsets.x(offset), Offsets.y(offset));
   }

   /** The innermost coordinator of a layout node: its measure policy over its children. */
   static final class Inner extends Coordinator {
      Inner(LayoutNode layoutNode) {
         super(layoutNode);
      }

      @Override
      protected MeasureResult performMeasure(long constraints) {
         List<LayoutNode> children = layoutNode.laidOutChildren();
         List<Measurable> measurables = new ArrayList<>(children.size());
         for (LayoutNode child : children) {
            child.nodes.outerCoordinator.isPlaced = false;
            measurables.add(child.nodes.outerCoordinator);
         }
         return layoutNode.measurePolicy.measure(this, measurables, constraints);
      }

      @Override
      protected void drawContent(Canvas canvas) {
         for (LayoutNode child : layoutNode.laidOutChildren()) {
            child.nodes.outerCoordinator.draw(canvas);
         }
      }

      @Override
      protected boolean hitTestContent(float x, float y, List<PointerTarget> path) {
         List<LayoutNode> children = layoutNode.laidOutChildren();
         // The last child is drawn on top, so it is asked first; the first child hit takes the touch.
         for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).nodes.outerCoordinator.hitTest(x, y, path)) {
               return true;
            }
         }
         return false;
      }
   }

   /** The coordinator of one layout modifier node, wrapping the next inner coordinator. */
   static final class LayoutModifier extends Coordinator {
      final LayoutModifierNode node;

      LayoutModifier(LayoutNode layoutNode, LayoutModifierNode node) {
         super(layoutNode);
         this.node = node;
      }

      @Override
      protected MeasureResult performMeasure(long constraints) {
         wrapped.isPlaced = false;
         return node.measure(this, wrapped, constraints);
      }

      @Override
      protected void drawContent(Canvas canvas) {
         wrapped.draw(canvas);
      }

      @Override
      protected boolean hitTestContent(float x, float y, List<PointerTarget> path) {
         return wrapped.hitTest(x, y, path);
      }
   }
}
