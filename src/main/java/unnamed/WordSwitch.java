package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A switch with an editable word list: the switch row, and while it is on, a field for the words
 * (comma or space separated) under a hint, showing the default words while it is empty.
 */
public final class WordSwitch {
   private static final int KEY = 0x43664431;
   private static final int WORDS_KEY = 0x43664432;
   private static final int NO_WORDS_KEY = 0x43664433;

   private WordSwitch() {
   }

   /**
    * The switch (checked, onCheckedChange, title, subtitle) and, while checked, the word field
    * (words, onWordsChange, defaultWords as placeholder) under its label: fieldLabel, with hint
    * below the field, or when fieldLabel is null (bit 8 of defaults) the hint.
    */
   public static void show(boolean checked, Function1 onCheckedChange, String title, String subtitle, String words, Function1 onWordsChange,
         String hint, String defaultWords, String fieldLabel, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(KEY);
      ComponentNodes.begin(composer, new StackPolicy(true, 4.0F, 0.0F, 0.0F), SizeModifiers.fillMaxWidth);
      TextItems.switchRow(checked, onCheckedChange, title, subtitle, composer, 0);
      if (checked) {
         composer.startReplaceGroup(WORDS_KEY);
         Sizing.field(false, words, onWordsChange, SizeModifiers.fillMaxWidth, fieldLabel == null ? hint : fieldLabel, true, defaultWords, false, false, 3,
               1, false, composer);
         if (fieldLabel != null) {
            TextUi.text(hint, null, ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote(), ThemeColors.current(composer).textSecondary(), null,
                  null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1c00);
         }
         composer.end(false);
      } else {
         composer.startReplaceGroup(NO_WORDS_KEY);
         composer.end(false);
      }
      ComponentNodes.end(composer);
      composer.end(false);
   }
}
