package unnamed;

/**
 * Helpers of the text-field code.
 */
public final class TextFieldInputKt {
   private TextFieldInputKt() {
   }

   /** The whole value for an input method's extracted-text view; single-line when it has no line break. */
   public static android.view.inputmethod.ExtractedText toExtractedText(TextValue value) {
      android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
      extracted.text = value.text.text;
      extracted.partialStartOffset = -1;
      extracted.partialEndOffset = -1;
      extracted.selectionStart = TextRange.getMin(value.selection);
      extracted.selectionEnd = TextRange.getMax(value.selection);
      extracted.flags = value.text.text.indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
      return extracted;
   }

   /**
    * The chat input bar: content, a (composer, changed) function, in the free width, then the send
    * and stop buttons labelled in style and color. barSize is the bar's packed size last reported;
    * onBarSize gets the placed size when it differs. modifier may be null.
    */
   public static void inputBar(long barSize, kotlin.jvm.functions.Function1 onBarSize, kotlin.jvm.functions.Function0 onSend,
         kotlin.jvm.functions.Function0 onStop, TextStyleSpec style, long color, Object modifier, kotlin.jvm.functions.Function2 content,
         UiComposer composer, int changed) {
      composer.startReplaceGroup(0x43686174);
      UiModifier reporting = LayoutModifiers.onPlaced(ComponentNodes.modifier(modifier), coordinates -> {
         long size = ((LayoutCoordinates) coordinates).size();
         if (size != barSize) {
            onBarSize.invoke(size);
         }
         return kotlin.Unit.INSTANCE;
      });
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.start, Alignments.centerVertically), reporting);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), RowScope.instance.weight(EmptyModifier.INSTANCE, 1.0F, true));
      content.invoke(composer, 0);
      ComponentNodes.end(composer);
      barButton("\u53d1\u9001", onSend, style, color, composer);
      barButton("\u505c\u6b62", onStop, style, color, composer);
      ComponentNodes.end(composer);
      composer.end(false);
   }

   private static void barButton(String label, kotlin.jvm.functions.Function0 onClick, TextStyleSpec style, long color, UiComposer composer) {
      ButtonKt.button(onClick, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
         TextUi.text(label, null, style, color, null, null, 0L, null, 0L, 0, true, 1, 1, null, (UiComposer) c, 0, 0, 0);
         return kotlin.Unit.INSTANCE;
      }, composer, 0, 0);
   }
}
