/*
 * Builds a pointer-input element over source whose handler, PressLoop, awaits pointer events in
 * the initial pass. On a change to down it sets source pressed, and on a change to up it clears
 * it. create and update each build a fresh PointerInputElement and delegate to it, so node
 * handling belongs to that element.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Reports the touches of a layout to source: pressed from a press until it lifts.
 */
public final class InteractionElement extends ModifierNodeElement {
   public InteractionSourceState source;

   private PointerModifiers.PointerInputElement input() {
      return new PointerModifiers.PointerInputElement(this.source, new PressLoop(this.source));
   }

   @Override
   public ModifierNode create() {
      return input().create();
   }

   @Override
   public void update(ModifierNode node) {
      input().update(node);
   }

   @Override
   public boolean equals(Object o) {
      // Equality and hash both rest on the identity of source.
      return o instanceof InteractionElement && ((InteractionElement) o).source == this.source;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.source);
   }

   static final class PressLoop implements Function2, Continuation<Object> {
      private final InteractionSourceState source;
      private PointerInputScope scope;

      PressLoop(InteractionSourceState source) {
         this.source = source;
      }

      @Override
      public Object invoke(Object scopeArg, Object continuation) {
         // The scope is kept so resumeWith can await the next event on it.
         this.scope = (PointerInputScope) scopeArg;
         return this.scope.awaitPointerEvent(PointerInputNode.PASS_INITIAL, this);
      }

      @Override
      public CoroutineContext getContext() {
         return EmptyCoroutineContext.INSTANCE;
      }

      @Override
      public void resumeWith(Object result) {
         PointerChange change = (PointerChange) result;
         // A change that is neither down nor up leaves pressed unchanged, and setPressed skips
         // writes that would not change the state.
         if (change.changedToDown()) {
            this.source.setPressed(true);
         } else if (change.changedToUp()) {
            this.source.setPressed(false);
         }
         // Re-arms with itself as the continuation, so every resumed event leads to awaiting the
         // next one.
         this.scope.awaitPointerEvent(PointerInputNode.PASS_INITIAL, this);
      }
   }
}
