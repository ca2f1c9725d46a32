package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a dialog window (kind 2): it composes the newest content the dialog composable
 * was given, read from the state that holds it.
 */
public final class DialogWrappedContent implements Function2 {
   public final int kind;
   private final MutableStateHolder content;

   public DialogWrappedContent(int kind, MutableStateHolder content) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ((Function2) this.content.getValue()).invoke(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
