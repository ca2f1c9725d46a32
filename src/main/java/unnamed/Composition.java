package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/**
 * One composition: a UiComposer over the node tree of a UiApplier. setContent composes the content
 * at once; state writes invalidate restart groups, which are recomposed on the main looper. Each
 * pass ends with UiApplier.onEndChanges.
 */
public final class Composition {
   /** Upper bound of passes in one recomposition, against content that invalidates itself forever. */
   private static final int MAX_PASSES = 64;

   private final UiApplier applier;
   private final UiComposer composer;
   private final CompositionContext parent;
   private Handler mainHandler;
   private final Runnable recomposeRunnable = this::recomposeNow;
   private boolean scheduled;
   private boolean disposed;

   public Composition(UiApplier applier) {
      this(applier, null);
   }

   /** A child composition that sees the locals of parent's place and recomposes when they change. */
   public Composition(UiApplier applier, CompositionContext parent) {
      this.applier = applier;
      this.parent = parent;
      this.composer = new UiComposer(applier, this);
      if (parent != null) {
         parent.register(this);
      }
   }

   /** The locals the content starts from. */
   LocalMap baseLocals() {
      return parent != null ? parent.getLocals() : LocalMap.EMPTY;
   }

   /** Recomposes the whole content, as when the locals it starts from changed. */
   void invalidateAll() {
      composer.invalidateRoot();
   }

   /** Composes content.invoke(composer, 0) now, replacing what was composed before. */
   public void setContent(Function2 content) {
      if (disposed) {
         throw new IllegalStateException("The composition is disposed");
      }
      composer.dispose();
      composer.composeRoot(content);
      applier.onEndChanges();
      composer.dispatchEffects();
      recomposeNow();
   }

   /** Runs the pending recomposition now, if any; it normally runs from the main looper. */
   public void recomposeNow() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         scheduleRecompose();
         return;
      }
      scheduled = false;
      int passes = 0;
      while (!disposed && composer.hasInvalidations() && passes < MAX_PASSES) {
         if (!composer.recompose()) {
            break;
         }
         passes++;
         applier.onEndChanges();
         composer.dispatchEffects();
      }
   }

   /** True while a state write waits for its recomposition. */
   public boolean hasPendingChanges() {
      return composer.hasInvalidations();
   }

   boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   void runOnMain(Runnable runnable) {
      mainHandler().post(runnable);
   }

   private synchronized Handler mainHandler() {
      if (mainHandler == null) {
         mainHandler = new Handler(Looper.getMainLooper());
      }
      return mainHandler;
   }

   void scheduleRecompose() {
      synchronized (this) {
         if (scheduled || disposed) {
            return;
         }
         scheduled = true;
      }
      mainHandler().post(recomposeRunnable);
   }

   /** Leaves the composition: disposable effects are disposed and the node tree is cleared. */
   public void dispose() {
      if (disposed) {
         return;
      }
      disposed = true;
      if (parent != null) {
         parent.unregister(this);
      }
      if (mainHandler != null) {
         mainHandler.removeCallbacks(recomposeRunnable);
      }
      composer.dispose();
   }
}
