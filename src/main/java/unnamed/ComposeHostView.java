package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An Android view that shows composed UI: it owns a composition and the root layout node of its
 * tree, measures, places and draws that tree, and routes touches and keys into it. setContent
 * composes content.invoke(composer, changed) with the Android locals (AndroidLocals) provided;
 * later state changes recompose on the main looper and lay the tree out again.
 */
public class ComposeHostView extends ViewGroup {
   public final LayoutNode root = new LayoutNode();
   private Composition composition;
   private Function2 content;
   /** The context of the composition this view's content continues (a dialog's parent), or null. */
   private CompositionContext parentContext;
   public boolean shouldCreateCompositionOnAttach;
   private List<PointerTarget> gestureTargets;
   private float lastX;
   private float lastY;
   private boolean lastPressed;
   private boolean inLayout;

   public ComposeHostView(Context context) {
      super(context);
      setWillNotDraw(false);
      setClipChildren(false);
      // Focusable, so the input method serves the text field that has the focus.
      setFocusableInTouchMode(true);
      root.setMeasurePolicy(MeasurePolicies.defaultPolicy);
      root.attach(this);
   }

   @Override
   public boolean onCheckIsTextEditor() {
      return true;
   }

   @Override
   public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      return TextFieldController.createInputConnection(this, outAttrs);
   }

   public Density getUiDensity() {
      return new Density(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
   }

   public LayoutDirection getUiLayoutDirection() {
      return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
   }

   /** Sets what the view shows and composes it now. */
   public void setContent(Function2 content) {
      this.content = content;
      createComposition();
   }

   /** Makes the content a child of the composition at context, so it sees the locals in effect there. */
   public void setParentCompositionContext(CompositionContext context) {
      this.parentContext = context;
   }

   /** Composes the content if there is no composition yet. */
   public void createComposition() {
      if (composition == null) {
         composition = new Composition(new LayoutNodeApplier(root, this::onRequestRelayout), parentContext);
      }
      composition.setContent(new Function2<Object, Object, Object>() {
         @Override
         public Object invoke(Object composer, Object changed) {
            Providers.provideAll(localEntries(), new Function2<Object, Object, Object>() {
               @Override
               public Object invoke(Object innerComposer, Object innerChanged) {
                  composeContent((UiComposer) innerComposer, ((Number) innerChanged).intValue());
                  return Unit.INSTANCE;
               }
            }, (UiComposer) composer, 0);
            return Unit.INSTANCE;
         }
      });
   }

   /** The content of the view; subclasses that take their content elsewhere override it. */
   protected void composeContent(UiComposer composer, int changed) {
      if (content != null) {
         content.invoke(composer, changed);
      }
   }

   private ProvidedEntry[] localEntries() {
      Context context = getContext();
      return new ProvidedEntry[] {
         AndroidLocals.context.provide(context),
         AndroidLocals.configuration.provide(getResources().getConfiguration()),
         AndroidLocals.view.provide(this),
         AndroidLocals.density.provide(getUiDensity()),
         AndroidLocals.layoutDirection.provide(getUiLayoutDirection()),
         AndroidLocals.viewConfiguration.provide(ViewConfiguration.get(context)),
         AndroidLocals.lifecycleOwner.provide(ViewOwners.findLifecycleOwner(this)),
         AndroidLocals.registryOwner.provide(ViewOwners.findSavedStateOwner(this)),
      };
   }

   /** Leaves the composition; the tree is cleared. */
   public void disposeComposition() {
      if (composition != null) {
         composition.dispose();
         composition = null;
      }
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (shouldCreateCompositionOnAttach && composition == null) {
         createComposition();
      }
   }

   /** A node asked for a new layout pass. */
   void onRequestRelayout() {
      if (!inLayout) {
         requestLayout();
      }
      invalidate();
   }

   private static long constraintsOf(int widthSpec, int heightSpec) {
      int widthMode = MeasureSpec.getMode(widthSpec);
      int heightMode = MeasureSpec.getMode(heightSpec);
      int width = MeasureSpec.getSize(widthSpec);
      int height = MeasureSpec.getSize(heightSpec);
      return PackedConstraints.of(widthMode == MeasureSpec.EXACTLY ? width : 0,
            widthMode == MeasureSpec.UNSPECIFIED ? PackedConstraints.INFINITY : width,
            heightMode == MeasureSpec.EXACTLY ? height : 0,
            heightMode == MeasureSpec.UNSPECIFIED ? PackedConstraints.INFINITY : height);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      inLayout = true;
      try {
         root.measure(constraintsOf(widthMeasureSpec, heightMeasureSpec));
      } finally {
         inLayout = false;
      }
      setMeasuredDimension(root.getWidth(), root.getHeight());
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      inLayout = true;
      try {
         long constraints = PackedConstraints.fixed(r - l, b - t);
         if (root.measureDirty || root.nodes.outerCoordinator.measurementConstraints != constraints) {
            root.measure(constraints);
         }
         root.place(0, 0);
      } finally {
         inLayout = false;
      }
   }

   /** Measures and places a dirty tree now, in the bounds the view has. */
   void measureAndLayoutNow() {
      if (root.measureDirty && getWidth() > 0 && !inLayout) {
         onLayout(false, getLeft(), getTop(), getRight(), getBottom());
      }
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      // A state change after the last layout pass: lay out again before drawing.
      measureAndLayoutNow();
      root.draw(canvas);
      super.dispatchDraw(canvas);
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_DOWN) {
         if (gestureTargets != null) {
            cancelGesture();
         }
         measureAndLayoutNow();
         gestureTargets = root.hitTest(event.getX(), event.getY());
         lastX = event.getX();
         lastY = event.getY();
         lastPressed = false;
      }
      if (gestureTargets == null) {
         return false;
      }
      if (action == MotionEvent.ACTION_CANCEL) {
         cancelGesture();
         return true;
      }
      boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP;
      PointerChange change = new PointerChange(event.getPointerId(0), event.getEventTime(), pressed, lastPressed,
            event.getX(), event.getY(), lastX, lastY);
      List<PointerTarget> targets = gestureTargets;
      for (int i = 0; i < targets.size(); i++) {
         deliver(targets.get(i), change, PointerInputNode.PASS_INITIAL);
      }
      for (int i = targets.size() - 1; i >= 0; i--) {
         deliver(targets.get(i), change, PointerInputNode.PASS_MAIN);
      }
      for (int i = 0; i < targets.size(); i++) {
         deliver(targets.get(i), change, PointerInputNode.PASS_FINAL);
      }
      lastX = event.getX();
      lastY = event.getY();
      lastPressed = pressed;
      if (!pressed) {
         gestureTargets = null;
      }
      return !targets.isEmpty();
   }

   private static void deliver(PointerTarget target, PointerChange change, int pass) {
      long origin = target.coordinator.localToRoot(0L);
      change.localize(Offsets.x(origin), Offsets.y(origin));
      target.node.onPointerEvent(change, pass, target.coordinator.size());
   }

   private void cancelGesture() {
      List<PointerTarget> targets = gestureTargets;
      gestureTargets = null;
      for (PointerTarget target : targets) {
         target.node.onCancelPointerInput();
      }
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      if (dispatchKey(root, event)) {
         return true;
      }
      return super.dispatchKeyEvent(event);
   }

   /** Offers a key event to the key nodes of the tree, the innermost and last drawn first. */
   private static boolean dispatchKey(LayoutNode node, KeyEvent event) {
      for (int i = node.children.size() - 1; i >= 0; i--) {
         if (dispatchKey(node.children.get(i), event)) {
            return true;
         }
      }
      for (ModifierNode n = node.nodes.tail; n != null; n = n.parent) {
         if (n instanceof KeyInputNode && ((KeyInputNode) n).onKeyEvent(event)) {
            return true;
         }
      }
      return false;
   }
}
