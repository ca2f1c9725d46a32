package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content (kind 13: the chat input bar's) that composes content, a (composer, changed)
 * function, in a box whose click calls onClick.
 */
public final class ClickableBox implements Function2 {
   public Function0 onClick;
   public Function2 content;

   public ClickableBox(int kind) {
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false),
            PointerModifiers.clickable(EmptyModifier.INSTANCE, null, null, true, null, onClick, 0));
      content.invoke(composer, 0);
      ComponentNodes.end(composer);
      return Unit.INSTANCE;
   }
}
