package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The effects a composable can start: side effects run after each successful pass, disposable
 * effects run when they enter the composition and are disposed when they leave it or their key
 * changes, launched effects run a suspending block on the main looper for as long as they stay.
 */
public final class ComposeRuntime {
   private ComposeRuntime() {}

   /** Runs effect after the current pass has applied its changes. */
   public static void sideEffect(Function0 effect, UiComposer composer) {
      composer.sideEffect(effect::invoke);
   }

   /**
    * Runs effect (given the scope it may use) when this place enters the composition or key
    * changes; the DisposableEffectResult it returns is disposed before a rerun and when the place
    * leaves.
    */
   public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
      boolean keyChanged = composer.changed(key);
      Object remembered = composer.rememberedValue();
      if (keyChanged || remembered == ComposerMarkers.empty) {
         composer.updateRememberedValue(new DisposableEffect(effect));
      }
   }

   /**
    * Starts block(scope, continuation) on the main looper when this place enters the composition
    * or one of keys changes; the running block is cancelled when it leaves or before a restart.
    */
   public static void launchedEffect(Function2 block, UiComposer composer, Object... keys) {
      boolean keysChanged = false;
      for (Object key : keys) {
         keysChanged |= composer.changed(key);
      }
      Object remembered = composer.rememberedValue();
      if (keysChanged || remembered == ComposerMarkers.empty) {
         composer.updateRememberedValue(new LaunchedEffect(block));
      }
   }

   /** A coroutine scope remembered here, cancelled when this place leaves the composition. */
   public static CoroutineScope createCoroutineScope(UiComposer composer) {
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerMarkers.empty) {
         remembered = new RememberedScope();
         composer.updateRememberedValue(remembered);
      }
      return (CoroutineScope) remembered;
   }

   /** Starts block as a coroutine in scope's context; a failure is rethrown on the main looper. */
   static void launch(MainLooperDispatcher scope, Function2 block) {
      Continuation<Object> completion = new Continuation<Object>() {
         @Override
         public CoroutineContext getContext() {
            return scope;
         }

         @Override
         public void resumeWith(Object result) {
            if (!scope.isCancelled()) {
               ResultKt.throwOnFailure(result);
            }
         }
      };
      ContinuationKt.startCoroutine(block, scope, completion);
   }

   private static final class DisposableEffect implements RetainObserver {
      private final Function1 effect;
      private Object result;

      DisposableEffect(Function1 effect) {
         this.effect = effect;
      }

      @Override
      public void onRetain() {
         result = effect.invoke(this);
      }

      @Override
      public void onRelease() {
         if (result instanceof DisposableEffectResult) {
            ((DisposableEffectResult) result).dispose();
         } else if (result instanceof Function0) {
            ((Function0) result).invoke();
         }
         result = null;
      }

      @Override
      public void onAbandon() {
         // Never retained, so the effect never ran and there is nothing to dispose.
      }
   }

   private static final class LaunchedEffect implements RetainObserver {
      private final Function2 block;
      private MainLooperDispatcher scope;

      LaunchedEffect(Function2 block) {
         this.block = block;
      }

      @Override
      public void onRetain() {
         scope = new MainLooperDispatcher();
         launch(scope, block);
      }

      @Override
      public void onRelease() {
         if (scope != null) {
            scope.cancel();
            scope = null;
         }
      }

      @Override
      public void onAbandon() {
         onRelease();
      }
   }

   private static final class RememberedScope implements CoroutineScope, RetainObserver {
      private final MainLooperDispatcher context = new MainLooperDispatcher();

      @Override
      public CoroutineContext getCoroutineContext() {
         return context;
      }

      @Override
      public void onRetain() {
         // The scope is usable from creation on; entering the composition changes nothing.
      }

      @Override
      public void onRelease() {
         context.cancel();
      }

      @Override
      public void onAbandon() {
         context.cancel();
      }
   }

   /** Installs value as context's value on this thread; returns the previous value for restore. */
   public static Object updateThreadContext(ExecutionContext context, Object value) {
      return context.install(value);
   }

   /** Puts back the value updateThreadContext returned. */
   public static void restoreThreadContext(ExecutionContext context, Object oldValue) {
      context.restore(oldValue);
   }
}
