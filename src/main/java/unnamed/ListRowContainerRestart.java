/*
 * The call's arguments are kept in public fields that must be set before invoke. Invoke passes
 * them back in the same order, with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of ComposeUtil.listRowContainer: runs it again with the captured arguments
 * and the force bit set.
 */
public final class ListRowContainerRestart implements Function2 {
   public UiModifier modifier;
   public Function3 trailing;
   public ClipShape shape;
   public Function0 onClick;
   public IndicationSpec indication;
   public boolean selected;
   public boolean enabled;
   public InteractionSourceState interactionSource;
   public ComposableLambda content;
   public int changed;
   /**
    * changed1 is passed through unchanged; only changed has bit 1 ORed in.
    */
   public int changed1;

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The second invoke argument is ignored; the composer comes from the first.
      ComposeUtil.listRowContainer(this.modifier, this.trailing, this.shape, this.onClick, this.indication, this.selected, this.enabled,
            this.interactionSource, this.content, (UiComposer) composer, this.changed | 1, this.changed1);
      return Unit.INSTANCE;
   }
}
