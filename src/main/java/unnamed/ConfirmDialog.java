package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A switch with an editable word list: the switch row, and while it is on, a field for the words
 * (comma or space separated) under a hint, showing the default words while it is empty.
 */
public final class ConfirmDialog {
   private static final int KEY = 0x43664431;
   private static final int WORDS_KEY = 0x43664432;
   private static final int NO_WORDS_KEY = 0x43664433;

   private ConfirmDialog() {
   }

   /**
    * The switch (checked, onCheckedChange, title, subtitle) and, while checked, the word field
    * (words, onWordsChange, hint above it, defaultWords as placeholder). modifier (may be null)
    * goes on the column around both.
    */
   public static void show(boolean checked, Function1 onCheckedChange, String title, String subtitle, String words, Function1 onWordsChange,
         String hint, String defaultWords, Object modifier, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(KEY);
      UiModifier column = modifier == null ? SizeModifiers.fillMaxWidth : (UiModifier) modifier;
      ComponentNodes.begin(composer, new StackPolicy(true, 4.0F, 0.0F, 0.0F), column);
      TextItems.switchRow(checked, onCheckedChange, title, subtitle, composer, 0);
      if (checked) {
         composer.startReplaceGroup(WORDS_KEY);
         Sizing.field(false, words, onWordsChange, SizeModifiers.fillMaxWidth, hint, true, defaultWords, false, false, 3, 1, composer);
         composer.endGroup(false);
      } else {
         composer.startReplaceGroup(NO_WORDS_KEY);
         composer.endGroup(false);
      }
      ComponentNodes.end(composer);
      composer.endGroup(false);
   }
}
