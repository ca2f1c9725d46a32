package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The text column of ComposeUtil.listRow, invoked with (column scope, composer, changed): the
 * headline in its style and, when not empty, the supporting text below it; a disabled row shows
 * both in the theme's disabled colour.
 */
public final class ListRowTextContent implements Function3 {
   public String headline;
   public TextStyleSpec headlineStyle;
   public boolean enabled;
   public String supporting;
   public TextStyleSpec supportingStyle;

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         long color = this.enabled ? ColorTokens.unspecified : ThemeColors.current(composer).disabled();
         TextUi.text(this.headline, EmptyModifier.INSTANCE, this.headlineStyle, color, null, null, TextUnit.unspecifiedValue, null,
               TextUnit.unspecifiedValue, 2, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
         if (!this.supporting.isEmpty()) {
            TextUi.text(this.supporting, EmptyModifier.INSTANCE, this.supportingStyle, color, null, null, TextUnit.unspecifiedValue, null,
                  TextUnit.unspecifiedValue, 2, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
