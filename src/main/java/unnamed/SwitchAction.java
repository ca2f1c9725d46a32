package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable action: render composes content (a composable (composer, changed)). Instances also
 * serve as keys (ParamHolder's node key), so kind tells them apart.
 */
public final class SwitchAction {
   public final int kind;
   public Function2 content;

   public SwitchAction(int kind) {
      this.kind = kind;
   }

   public void render(UiComposer composer, int changed) {
      content.invoke(composer, changed);
   }
}
