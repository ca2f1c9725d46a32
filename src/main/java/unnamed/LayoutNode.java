package unnamed;

import android.graphics.Canvas;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the UI tree: children, a measure policy and a modifier chain. Composables create it
 * with the node keys (LayoutNodeKeys: constructor, setMeasurePolicy, setLocals, setKeyHash,
 * reuseHook, setModifier) and the applier (LayoutNodeApplier) puts it in the tree of a host view
 * (ComposeHostView), which measures, places and draws it and routes touches into it.
 *
 * <p>To make a drawing element (text, icon, ...): emit a node (ComponentNodes.begin/leaf, or the
 * sequence above) with a MeasurePolicy that measures the content under the given constraints and
 * returns scope.layout(width, height, null), and pass the drawing as a modifier, e.g.
 * DrawModifiers.drawBehind(modifier, drawScope -> ...), or a ModifierNodeElement whose node
 * implements DrawModifierNode; it draws in the node's bounds on an android.graphics.Canvas.
 */
public final class LayoutNode {
   public LayoutNode parent;
   public final ArrayList<LayoutNode> children = new ArrayList<>();
   public final NodeChain nodes;
   public MeasurePolicy measurePolicy = MeasurePolicies.errorPolicy;
   public UiModifier modifier = EmptyModifier.INSTANCE;
   /** The composition locals the node was composed with. */
   public LocalMap locals;
   public int compositeKeyHash;
   public Density density = new Density(1.0F, 1.0F);
   public LayoutDirection layoutDirection = LayoutDirection.Ltr;
   public ViewConfiguration viewConfiguration;
   /** The host view of the tree the node is attached to, or null. */
   public ComposeHostView owner;
   /**
    * A virtual node (a subcomposition's slot) takes no part in layout: its children are measured,
    * placed, drawn and touched as children of its parent.
    */
   public boolean isVirtual;
   /** Set when the node needs measuring; the host measures the tree again. */
   public boolean measureDirty = true;
   private Object parentData;
   private boolean parentDataValid;

   public LayoutNode() {
      nodes = new NodeChain(this);
   }

   public LayoutNode parent() {
      return parent;
   }

   public boolean isAttached() {
      return owner != null;
   }

   public void insertAt(int index, LayoutNode child) {
      if (child.parent != null) {
         throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
      }
      child.parent = this;
      children.add(index, child);
      child.nodes.outerCoordinator.outer = placementParent().nodes.innerCoordinator;
      if (owner != null) {
         child.attach(owner);
      }
      requestRemeasure();
   }

   public void removeAt(int index, int count) {
      for (int i = index + count - 1; i >= index; i--) {
         LayoutNode child = children.remove(i);
         if (owner != null) {
            child.detach();
         }
         child.parent = null;
         child.nodes.outerCoordinator.outer = null;
      }
      requestRemeasure();
   }

   /** Moves count children from index from so that they stand before index to of the old list. */
   public void move(int from, int to, int count) {
      if (from == to) {
         return;
      }
      int destination = from > to ? to : to - count;
      List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
      children.subList(from, from + count).clear();
      children.addAll(destination, moved);
      requestRemeasure();
   }

   /** The nearest node, this one or an ancestor, that is not virtual: where children are placed. */
   LayoutNode placementParent() {
      LayoutNode node = this;
      while (node.isVirtual && node.parent != null) {
         node = node.parent;
      }
      return node;
   }

   /** The children the measure policy lays out: children of virtual children take their place. */
   List<LayoutNode> laidOutChildren() {
      boolean anyVirtual = false;
      for (LayoutNode child : children) {
         anyVirtual |= child.isVirtual;
      }
      if (!anyVirtual) {
         return children;
      }
      ArrayList<LayoutNode> out = new ArrayList<>();
      collectLaidOut(out);
      return out;
   }

   private void collectLaidOut(List<LayoutNode> out) {
      for (LayoutNode child : children) {
         if (child.isVirtual) {
            child.collectLaidOut(out);
         } else {
            out.add(child);
         }
      }
   }

   public void removeAll() {
      removeAt(0, children.size());
   }

   void attach(ComposeHostView host) {
      owner = host;
      if (locals == null) {
         density = host.getUiDensity();
         layoutDirection = host.getUiLayoutDirection();
         viewConfiguration = ViewConfiguration.get(host.getContext());
      }
      nodes.attach();
      for (LayoutNode child : children) {
         child.attach(host);
      }
      measureDirty = true;
   }

   void detach() {
      for (LayoutNode child : children) {
         child.detach();
      }
      nodes.detach();
      owner = null;
   }

   public void setMeasurePolicy(MeasurePolicy policy) {
      if (policy != measurePolicy) {
         measurePolicy = policy;
         requestRemeasure();
      }
   }

   public void setModifier(UiModifier modifier) {
      this.modifier = modifier;
      nodes.update(modifier);
      parentDataValid = false;
      if (parent != null) {
         parent.requestRemeasure();
      }
      requestRemeasure();
   }

   /** Takes the locals the node was composed with and the density, direction and view configuration they hold. */
   public void setLocals(LocalMap locals) {
      this.locals = locals;
      viewConfiguration = (ViewConfiguration) locals.read(AndroidLocals.viewConfiguration);
      LayoutDirection direction = (LayoutDirection) locals.read(AndroidLocals.layoutDirection);
      if (direction != layoutDirection) {
         layoutDirection = direction;
         markDirty();
         invalidate();
         requestRemeasure();
         for (ModifierNode node = nodes.head; node != null; node = node.child) {
            node.onStyleChanged();
         }
      }
      setDensity((Density) locals.read(AndroidLocals.density));
   }

   public void setDensity(Density density) {
      if (density != null && !density.equals(this.density)) {
         this.density = density;
         markDirty();
         if (parent != null) {
            parent.invalidate();
         } else {
            invalidate();
         }
         requestRemeasure();
         for (ModifierNode node = nodes.head; node != null; node = node.child) {
            node.onStyleChanged();
         }
      }
   }

   /** Marks the node for measuring without asking the host yet. */
   public void markDirty() {
      measureDirty = true;
   }

   /** Marks the node for measuring and asks the host for a new layout pass. */
   public void requestRemeasure() {
      measureDirty = true;
      for (LayoutNode n = parent; n != null && !n.measureDirty; n = n.parent) {
         n.measureDirty = true;
      }
      if (owner != null) {
         owner.onRequestRelayout();
      }
   }

   /** Measures and places the tree again now (not at the next layout pass), so results are up to date. */
   public void forceRemeasure() {
      requestRemeasure();
      if (owner != null) {
         owner.measureAndLayoutNow();
      }
   }

   /** Asks the host to draw again. */
   public void invalidate() {
      if (owner != null) {
         owner.invalidate();
      }
   }

   /** The parent data that the parent-data nodes of the chain give this node for its parent. */
   public Object getParentData() {
      if (!parentDataValid) {
         Object data = null;
         for (ModifierNode node = nodes.tail; node != null; node = node.parent) {
            if (node instanceof ParentDataNode) {
               data = ((ParentDataNode) node).modifyParentData(density, data);
            }
         }
         parentData = data;
         parentDataValid = true;
      }
      return parentData;
   }

   /** Measures the node under packed constraints (see PackedConstraints). */
   public MeasuredItem measure(long constraints) {
      MeasuredItem result = nodes.outerCoordinator.measure(constraints);
      measureDirty = false;
      return result;
   }

   /** Places a measured root node at x, y of its host. */
   public void place(int x, int y) {
      new PlacementHost(layoutDirection, nodes.outerCoordinator.width).place(nodes.outerCoordinator, x, y);
   }

   public int getWidth() {
      return nodes.outerCoordinator.width;
   }

   public int getHeight() {
      return nodes.outerCoordinator.height;
   }

   /** The coordinates of the node's content (inside its modifiers). */
   public LayoutCoordinates getCoordinates() {
      return nodes.innerCoordinator;
   }

   public void draw(Canvas canvas) {
      nodes.outerCoordinator.draw(canvas);
   }

   /** The pointer nodes under x, y of the root, outermost first. */
   List<PointerTarget> hitTest(float x, float y) {
      ArrayList<PointerTarget> path = new ArrayList<>();
      nodes.outerCoordinator.hitTest(x, y, path);
      return path;
   }

   @Override
   public String toString() {
      return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + "(children=" + children.size() + ")";
   }
}
