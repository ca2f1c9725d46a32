/*
 * Keeps one listRow call's arguments in fields that are set after construction, and replays that
 * call whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of ComposeUtil.listRow (kind 0): runs it again with the captured arguments
 * and the force bit set.
 */
public final class ListRowRestart implements Function2 {
   public final int kind;
   public UiModifier modifier;
   public String headline;
   public TextStyleSpec headlineStyle;
   public String supporting;
   public TextStyleSpec supportingStyle;
   public Function3 trailing;
   public ClipShape shape;
   public Function0 onClick;
   public IndicationSpec indication;
   public boolean selected;
   public boolean enabled;
   public InteractionSourceState interactionSource;
   /**
    * These three int words go back to listRow as they were, except that changed gets bit 1 ORed
    * in.
    */
   public int changed;
   public int changed1;
   public int defaults;

   public ListRowRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The stored fields go back in listRow's parameter order, with the given composer placed
      // before the int words. A field left unset is passed as Java's default: null, false or zero.
      ComposeUtil.listRow(this.modifier, this.headline, this.headlineStyle, this.supporting, this.supportingStyle, this.trailing,
            this.shape, this.onClick, this.indication, this.selected, this.enabled, this.interactionSource, (UiComposer) composer,
            this.changed | 1, this.changed1, this.defaults);
      return Unit.INSTANCE;
   }
}
