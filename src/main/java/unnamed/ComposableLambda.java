package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps the body of a composable lambda in a restart group of its own, so the lambda recomposes by
 * itself. It takes (composer, changed) or (argument, composer, changed), as its body does. When
 * update swaps the body, the places that invoked it are invalidated.
 */
public final class ComposableLambda implements Function2, Function3 {
   private final int key;
   private final boolean tracked;
   private Object block;
   private final ArrayList<ScopeUpdate> scopes = new ArrayList<>();

   public ComposableLambda(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   /** Replaces the body; the groups that ran the old one are recomposed when tracked. */
   public void update(Object newBlock) {
      if (newBlock == block) {
         return;
      }
      block = newBlock;
      if (tracked) {
         ArrayList<ScopeUpdate> invoked = new ArrayList<>(scopes);
         scopes.clear();
         for (ScopeUpdate scope : invoked) {
            scope.invalidate();
         }
      }
   }

   private void track(UiComposer composer) {
      ScopeUpdate scope = composer.currentScope();
      if (tracked && scope != null) {
         scopes.removeIf(s -> s.group == null);
         if (!scopes.contains(scope)) {
            scopes.add(scope);
         }
      }
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      composer.startRestartGroup(key);
      track(composer);
      // The lambda counts as the body's parameter 0: 4 when it changed since last time, 2 when not.
      int dirty = changed | (composer.changed(this) ? 4 : 2);
      Object result = ((Function2) block).invoke(composer, dirty);
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = (c, ignored) -> invoke(c, changed | 1);
      }
      return result;
   }

   @Override
   public Object invoke(Object argument, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      composer.startRestartGroup(key);
      track(composer);
      // The lambda counts as the body's parameter 1, after argument: 32 when changed, 16 when not.
      int dirty = changed | (composer.changed(this) ? 32 : 16);
      Object result = ((Function3) block).invoke(argument, composer, dirty);
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = (c, ignored) -> invoke(argument, c, changed | 1);
      }
      return result;
   }

}
