package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Selector contents, one per kind, wrapped in ComposableLambda by ComposeUtil. Invoked with (composer, changed),
 * each follows the composable protocol: it runs its group when the composer says so and otherwise
 * skips to the group end. No screen or hook shows these contents.
 */
public final class SelectorLambda implements Function2 {
   public final int kind;

   public SelectorLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Each kind keeps a group of its own key so two kinds never share slots.
         composer.startReplaceGroup(0x5e1ec700 + this.kind);
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
