/*
 * Re-runs ComposeUtil.dialog with the same dismiss callback, properties, content and defaults when
 * its composition group restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.dialog.
 */
public final class DialogRestart implements Function2 {
   private final Function0 onDismiss;
   private final DialogProps properties;
   private final ComposableLambda content;
   /**
    * The changed flags from the original call, kept for the rerun.
    */
   private final int changed;
   private final int defaults;

   public DialogRestart(Function0 onDismiss, DialogProps properties, ComposableLambda content, int changed, int defaults) {
      this.onDismiss = onDismiss;
      this.properties = properties;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The second argument is ignored, and the stored changed flags are passed with their lowest
      // bit set.
      ComposeUtil.dialog(this.onDismiss, this.properties, this.content, (UiComposer) composer, this.changed | 1, this.defaults);
      return Unit.INSTANCE;
   }
}
