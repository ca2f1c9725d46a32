/*
 * Builds pointer modifiers: each public method appends a ModifierNodeElement whose create and
 * update configure a node, and the node reacts to PointerChange objects delivered pass by pass.
 * Clicks, taps and drags act in PASS_MAIN and use consumption to settle which gesture owns a
 * touch, while pointerInput hands changes to a suspended handler through a PointerInputScope.
 * Where no view configuration is reachable, the touch slop falls back to 8 dp times the node's
 * density.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pointer modifiers: clickable, which calls onClick when a touch goes down and up inside the
 * layout without a gesture (a scroll) taking it, and shows a pressed overlay when given an
 * indication.
 */
public final class PointerModifiers {
   /** Colour of the pressed overlay: black at 12% opacity. */
   static final long PRESSED_OVERLAY = 0x1F000000L;

   private PointerModifiers() {
   }

   /**
    * Makes the content clickable. A mask bit marks an argument left to its default (bit 2:
    * enabled, true). An InteractionSourceState as interactionSource is told when the element is
    * pressed; role only describes the click; indication non-null shows the pressed overlay.
    */
   public static UiModifier clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled, Object role, Function0 onClick, int mask) {
      // Bit 4 set means enabled was left to its default, so mask 4 with enabled false still gives
      // true; with mask 0 the argument decides.
      boolean isEnabled = (mask & 4) != 0 || enabled;
      // Only an InteractionSourceState gets press updates; any other source object is treated as
      // absent.
      InteractionSourceState source = interactionSource instanceof InteractionSourceState ? (InteractionSourceState) interactionSource : null;
      // Only whether an indication was given is kept, and that turns the built-in overlay on.
      return modifier.then(new ClickableElement(isEnabled, indication != null, source, onClick));
   }

   /**
    * Runs handler, a suspend function of a PointerInputScope (a PointerInputEventHandler or a
    * two-argument function of the scope and the continuation), while the content is in the tree;
    * a new key restarts it.
    */
   public static UiModifier pointerInput(UiModifier modifier, Object key, Object handler) {
      return modifier.then(new PointerInputElement(key, handler));
   }

   public static UiModifier pointerInput(Object handler) {
      // Unkeyed, so the handler restarts only when a different handler object arrives.
      return pointerInput(EmptyModifier.INSTANCE, null, handler);
   }

   static final class PointerInputElement extends ModifierNodeElement {
      final Object key;
      final Object handler;

      PointerInputElement(Object key, Object handler) {
         this.key = key;
         this.handler = handler;
      }

      @Override
      public ModifierNode create() {
         PointerInputHandlerNode node = new PointerInputHandlerNode();
         node.handler = handler;
         node.key = key;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         PointerInputHandlerNode input = (PointerInputHandlerNode) node;
         // Keys compare with equals but handlers by identity, so a new lambda instance restarts
         // the handler even if it behaves the same.
         boolean restart = !java.util.Objects.equals(input.key, key) || input.handler != handler;
         input.key = key;
         input.handler = handler;
         // A node not yet attached starts in onAttach instead, so it is not started twice.
         if (restart && input.isAttached) {
            input.start();
         }
      }

      @Override
      public boolean equals(Object o) {
         // Matches update's restart rule, and hashCode uses the same key and handler identity.
         return o instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) o).key, key) && ((PointerInputElement) o).handler == handler;
      }

      @Override
      public int hashCode() {
         return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(handler);
      }
   }

   static final class PointerInputHandlerNode extends ModifierNode implements PointerInputNode {
      Object key;
      Object handler;
      PointerInputScope scope;

      /** Starts the handler in a fresh scope; an earlier run is dropped. */
      void start() {
         // Cancelling clears the old scope's waiting continuation, so the earlier handler is not
         // resumed again and only fresh receives changes.
         if (scope != null) {
            scope.cancel();
         }
         PointerInputScope fresh = new PointerInputScope();
         android.view.ViewConfiguration configuration = layoutNode != null ? layoutNode.viewConfiguration : null;
         // Fallback example: at density 2.5 the slop is 20 px.
         fresh.touchSlop = configuration != null ? configuration.getScaledTouchSlop() : 8.0F * requireDensity().density;
         scope = fresh;
         Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
               return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
               // A normal finish is ignored; on an error a RuntimeException is rethrown as is and
               // any other Throwable is wrapped in IllegalStateException.
               if (result instanceof kotlin.Result.Failure) {
                  Throwable error = ((kotlin.Result.Failure) result).exception;
                  throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
               }
            }
         };
         // A PointerInputEventHandler is called through its own interface; anything else must be a
         // two-argument function of scope and continuation, or the cast fails.
         if (handler instanceof PointerInputEventHandler) {
            ((PointerInputEventHandler) handler).invoke(fresh, completion);
         } else {
            ((Function2) handler).invoke(fresh, completion);
         }
      }

      @Override
      public void onAttach() {
         super.onAttach();
         // start runs after super.onAttach, so the node is attached when the handler begins.
         start();
      }

      @Override
      public void onDetach() {
         if (scope != null) {
            scope.cancel();
            // With scope null, onPointerEvent drops changes until the next attach makes a new
            // scope.
            scope = null;
         }
         super.onDetach();
      }

      @Override
      public void onPointerEvent(PointerChange change, int pass, long size) {
         if (scope != null) {
            scope.dispatch(change, pass, size);
         }
      }

      @Override
      public void onCancelPointerInput() {
         // A cancelled gesture ends the way a lifted finger does: the handler sees an up change.
         if (scope != null) {
            // Id and positions are zero and pressed goes from true to false, so changedToUp holds;
            // consuming it keeps handlers that skip consumed ups, such as PointerHandler's tap
            // check, from treating the cancel as a tap.
            PointerChange up = new PointerChange(0L, android.os.SystemClock.uptimeMillis(), false, true, 0.0F, 0.0F, 0.0F, 0.0F);
            up.consume();
            // It goes out in PASS_MAIN with the last size seen and reaches the handler only if it
            // is waiting for that pass.
            scope.dispatch(up, PASS_MAIN, scope.size);
         }
      }
   }

   /** A draggable state sending deltas to onDelta, remembered by the caller and kept up to date with onDelta. */
   public static DraggableState rememberDraggableState(Function1 onDelta, UiComposer composer) {
      // The empty marker means nothing is stored in this group yet, so a state is made only on the
      // first pass; later passes reuse it.
      composer.startReplaceGroup(DRAGGABLE_STATE_KEY);
      Object state = composer.rememberedValue();
      if (state == ComposerMarkers.empty) {
         state = new DraggableState(onDelta);
         composer.updateRememberedValue(state);
      }
      ((DraggableState) state).onDelta = onDelta;
      composer.end(false);
      return (DraggableState) state;
   }

   /**
    * Makes the content draggable sideways: once a touch moves past the touch slop horizontally,
    * each movement goes to state and the touch is taken from the content; when the finger lifts,
    * onDragStopped (a suspend function of a scope, the velocity in px/s and a continuation) runs.
    * A mask bit marks an argument left to its default (bit 1: enabled, true).
    */
   public static UiModifier draggable(UiModifier modifier, DraggableState state, boolean enabled, Object interactionSource, Function3 onDragStopped, int mask) {
      // Here bit 2 marks enabled as defaulted: mask 2 with enabled false yields true.
      boolean isEnabled = (mask & 2) != 0 || enabled;
      return modifier.then(new DraggableElement(state, isEnabled, onDragStopped));
   }

   private static final int DRAGGABLE_STATE_KEY = 0x64726167;

   static final class DraggableElement extends ModifierNodeElement {
      final DraggableState state;
      final boolean enabled;
      final Function3 onDragStopped;

      DraggableElement(DraggableState state, boolean enabled, Function3 onDragStopped) {
         this.state = state;
         this.enabled = enabled;
         this.onDragStopped = onDragStopped;
      }

      @Override
      public ModifierNode create() {
         DraggableNode node = new DraggableNode();
         // Shares update, so a new node and an updated node get the same fields.
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         DraggableNode drag = (DraggableNode) node;
         drag.state = state;
         drag.enabled = enabled;
         drag.onDragStopped = onDragStopped;
         // Turning it off mid-drag ends the drag at once and calls onDragStopped with velocity 0.
         if (!enabled) {
            drag.onCancelPointerInput();
         }
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof DraggableElement && ((DraggableElement) o).state == state && ((DraggableElement) o).enabled == enabled
               && ((DraggableElement) o).onDragStopped == onDragStopped;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(state) * 31 + System.identityHashCode(onDragStopped) * 2 + (enabled ? 1 : 0);
      }
   }

   static final class DraggableNode extends ModifierNode implements PointerInputNode {
      DraggableState state;
      boolean enabled;
      Function3 onDragStopped;
      /**
       * True from a down until the lift, or until another gesture takes the touch before the slop
       * is passed.
       */
      private boolean tracking;
      private boolean dragging;
      /**
       * Horizontal movement summed since the down while the slop is not yet passed.
       */
      private float pending;
      /**
       * Velocity of the latest move only, in px per second; it is what the lift reports.
       */
      private float velocity;
      private long lastTime;

      @Override
      public void onPointerEvent(PointerChange change, int pass, long size) {
         // Only PASS_MAIN is used; the other passes are ignored.
         if (!enabled || pass != PASS_MAIN) {
            return;
         }
         // A down resets all state, even if an earlier touch never lifted.
         if (change.changedToDown()) {
            tracking = true;
            dragging = false;
            pending = 0.0F;
            velocity = 0.0F;
            lastTime = change.uptimeMillis;
            return;
         }
         if (!tracking) {
            return;
         }
         // A lift after a drag consumes the up, so a clickable further out does not click, then
         // reports the last velocity; a lift without a drag just stops tracking.
         if (!change.pressed) {
            tracking = false;
            if (dragging) {
               dragging = false;
               change.consume();
               stopped(velocity);
            }
            return;
         }
         float dx = change.x - change.previousX;
         if (!dragging) {
            // Once another node consumes a move before the slop is passed, this touch is abandoned
            // until the next down.
            if (change.isConsumed()) {
               // Another gesture (a scroll) took the touch.
               tracking = false;
               return;
            }
            pending += dx;
            android.view.ViewConfiguration configuration = layoutNode != null ? layoutNode.viewConfiguration : null;
            float slop = configuration != null ? configuration.getScaledTouchSlop() : 8.0F * requireDensity().density;
            // Horizontal travel must pass the slop and also exceed this move's vertical step.
            // Example: slop 20, pending 30 and dy 5 start a drag.
            if (Math.abs(pending) <= slop || Math.abs(pending) < Math.abs(change.y - change.previousY)) {
               return;
            }
            dragging = true;
            // The slop is taken off the first delta: pending 30 with slop 20 sends 10, and -30
            // sends -10.
            dx = pending - Math.signum(pending) * slop;
         }
         // Consuming marks the move as taken for nodes that see this pass later and for
         // PASS_FINAL, where a clickable drops its pressed state.
         change.consume();
         // dt is clamped to 1 ms, so two moves with the same time do not divide by zero; 10 px
         // over 16 ms gives 625 px/s.
         long dt = Math.max(1L, change.uptimeMillis - lastTime);
         velocity = dx * 1000.0F / dt;
         lastTime = change.uptimeMillis;
         state.dispatchDelta(dx);
      }

      private void stopped(float velocity) {
         if (onDragStopped == null) {
            return;
         }
         kotlin.coroutines.Continuation<Object> completion = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
               return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
               if (result instanceof kotlin.Result.Failure) {
                  Throwable error = ((kotlin.Result.Failure) result).exception;
                  throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
               }
            }
         };
         // The node itself is passed as the scope argument and the velocity is boxed to a Float;
         // only an error reaches the completion's rethrow.
         onDragStopped.invoke(this, velocity, completion);
      }

      @Override
      public void onCancelPointerInput() {
         // Read before the flags are cleared, so onDragStopped runs only when a drag was under
         // way.
         boolean wasDragging = dragging;
         tracking = false;
         dragging = false;
         if (wasDragging) {
            stopped(0.0F);
         }
      }
   }

   /** Calls onTap with the packed offset (see Offsets) of each tap inside the content. */
   public static UiModifier onTap(UiModifier modifier, Function1 onTap) {
      return modifier.then(new TapElement(onTap));
   }

   static final class TapElement extends ModifierNodeElement {
      final Function1 onTap;

      TapElement(Function1 onTap) {
         this.onTap = onTap;
      }

      @Override
      public ModifierNode create() {
         // Taps reuse the clickable node with onTap set; indication stays false and source null,
         // so presses draw and report nothing.
         ClickableNode node = new ClickableNode();
         node.enabled = true;
         node.onTap = onTap;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((ClickableNode) node).onTap = onTap;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof TapElement && ((TapElement) o).onTap == onTap;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(onTap);
      }
   }

   static final class ClickableElement extends ModifierNodeElement {
      final boolean enabled;
      final boolean indication;
      final InteractionSourceState source;
      final Function0 onClick;

      ClickableElement(boolean enabled, boolean indication, InteractionSourceState source, Function0 onClick) {
         this.enabled = enabled;
         this.indication = indication;
         this.source = source;
         this.onClick = onClick;
      }

      @Override
      public ModifierNode create() {
         ClickableNode node = new ClickableNode();
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ClickableNode click = (ClickableNode) node;
         click.enabled = enabled;
         click.indication = indication;
         click.source = source;
         click.onClick = onClick;
         // Disabling clears any pressed state, so the overlay and the source do not stay pressed.
         if (!enabled) {
            click.onCancelPointerInput();
         }
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof ClickableElement && ((ClickableElement) o).enabled == enabled && ((ClickableElement) o).indication == indication
               && ((ClickableElement) o).source == source && ((ClickableElement) o).onClick == onClick;
      }

      @Override
      public int hashCode() {
         // The two low bits hold the flags; source is left out of the hash but checked in equals,
         // so equal elements still hash alike.
         return System.identityHashCode(onClick) * 4 + (enabled ? 2 : 0) + (indication ? 1 : 0);
      }
   }

   static final class ClickableNode extends ModifierNode implements PointerInputNode, DrawModifierNode {
      boolean enabled;
      boolean indication;
      InteractionSourceState source;
      Function0 onClick;
      /** Set instead of onClick for taps that want their position. */
      Function1 onTap;
      boolean pressed;

      private float touchSlop() {
         ViewConfiguration configuration = layoutNode != null ? layoutNode.viewConfiguration : null;
         return configuration != null ? configuration.getScaledTouchSlop() : 8.0F * requireDensity().density;
      }

      private void setPressed(boolean value) {
         // Acts only on real transitions, so the source and the redraw see each press and release
         // once.
         if (pressed != value) {
            pressed = value;
            if (source != null) {
               source.setPressed(value);
            }
            if (indication) {
               invalidateDraw();
            }
         }
      }

      @Override
      public void onPointerEvent(PointerChange change, int pass, long size) {
         if (!enabled) {
            return;
         }
         if (pass == PASS_MAIN) {
            if (change.changedToDown()) {
               // A down already consumed by another node leaves this node unpressed, so only one
               // handler claims the press.
               if (!change.isConsumed()) {
                  change.consume();
                  setPressed(true);
               }
            } else if (change.changedToUp()) {
               // The up must lie within [0, width) and [0, height) of the node's packed size.
               boolean inside = change.x >= 0 && change.y >= 0 && change.x < PackedSize.width(size) && change.y < PackedSize.height(size);
               if (pressed && !change.isConsumed() && inside) {
                  change.consume();
                  setPressed(false);
                  if (onTap != null) {
                     onTap.invoke(Offsets.of(change.x, change.y));
                  } else {
                     onClick.invoke();
                  }
               }
               // Pressed is cleared on every up, also when no click fired.
               setPressed(false);
            }
         } else if (pass == PASS_FINAL && pressed && change.pressed && change.previousPressed) {
            // Another node took the movement (a scroll), or the touch left the bounds by more than the slop.
            float slop = touchSlop();
            // Example: with width 100 and slop 20, x up to 120 still counts as inside; x 121
            // cancels the press.
            boolean outside = change.x < -slop || change.y < -slop || change.x > PackedSize.width(size) + slop || change.y > PackedSize.height(size) + slop;
            if (change.isConsumed() || outside) {
               setPressed(false);
            }
         }
      }

      @Override
      public void onCancelPointerInput() {
         setPressed(false);
      }

      @Override
      public void draw(DrawScope scope) {
         scope.drawContent();
         if (pressed && indication) {
            // Drawn after the content, so the overlay covers it.
            scope.drawRect(PRESSED_OVERLAY, 0.0F, 0.0F, scope.width, scope.height);
         }
      }
   }

   /** The packed colour of an ARGB value given as a long (0xAARRGGBB in the low 32 bits). */
   public static long colorOf(long argb) {
      // Keeps only the low 32 bits, so -1L gives 0xFFFFFFFFL.
      return argb & 0xFFFFFFFFL;
   }
}
