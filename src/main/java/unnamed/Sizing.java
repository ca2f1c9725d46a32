package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Text fields (outlined and filled). A field shows the value its caller passes and reports each
 * edit through onValueChange with the new text; it takes the focus of its host view when tapped.
 */
public final class Sizing {
   private static final int OUTLINED_KEY = 0x54664f31;
   private static final int FILLED_KEY = 0x54664632;

   private Sizing() {
   }

   /**
    * An outlined text field. label is shown above the text when labelAbove is true, and as a
    * placeholder while the text is empty otherwise. singleLine keeps the text on one line; a
    * multi-line field shows minLines to maxLines lines (0 means 1 and no limit). The other
    * parameters (text size, shape, icons, keyboard options) take this toolkit's defaults.
    */
   public static void outlinedTextField(String value, Function1 onValueChange, Object modifier, long textSize, Object shape, float cornerRadius,
         String label, boolean labelAbove, boolean readOnly, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, boolean singleLine,
         int maxLines, int minLines, Object keyboardOptions, Object keyboardActions, Object interactionSource, UiComposer composer, int changed,
         int changed1, int defaults) {
      composer.startReplaceGroup(OUTLINED_KEY);
      field(false, value, onValueChange, modifier, label, labelAbove, null, readOnly, singleLine, maxLines, minLines, false, composer);
      composer.end(false);
   }

   /** keyboardOptions of a field whose text is drawn as dots (a password or key). */
   public static final Object PASSWORD = "password";

   /** A filled text field; the parameters are those of {@link #outlinedTextField}. */
   public static void textField(String value, Function1 onValueChange, UiModifier modifier, long textSize, Object shape, float cornerRadius,
         String label, boolean labelAbove, boolean readOnly, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, boolean singleLine,
         int maxLines, int minLines, Object keyboardOptions, Object keyboardActions, Object interactionSource, UiComposer composer, int changed,
         int changed1, int defaults) {
      composer.startReplaceGroup(FILLED_KEY);
      field(true, value, onValueChange, modifier, label, labelAbove, null, readOnly, singleLine, maxLines, minLines,
            keyboardOptions == PASSWORD, composer);
      composer.end(false);
   }

   /**
    * The field composable behind both kinds. placeholder (may be null) shows while the text is
    * empty; a label that is not above the text serves as the placeholder; a masked text is drawn as dots.
    */
   static void field(boolean filled, String value, Function1 onValueChange, Object modifier, String label, boolean labelAbove, String placeholder,
         boolean readOnly, boolean singleLine, int maxLines, int minLines, boolean masked, UiComposer composer) {
      View host = (View) composer.consume(AndroidLocals.view);
      Object remembered = composer.rememberedValue();
      TextFieldElement.Look look;
      if (remembered == ComposerMarkers.empty) {
         look = new TextFieldElement.Look(new TextFieldController());
         composer.updateRememberedValue(look);
      } else {
         look = (TextFieldElement.Look) remembered;
      }
      TextFieldController controller = look.controller;
      controller.host = host;
      controller.onValueChange = onValueChange;
      controller.singleLine = singleLine;
      controller.readOnly = readOnly;
      controller.onChanged = look::invalidate;
      controller.sync(value);
      // Read in composition, so a change of focus recomposes the field's colours.
      boolean focused = (Boolean) controller.focused.getValue();

      ThemeColors colors = ThemeColors.current(composer);
      TypeScale typography = (TypeScale) composer.consume(ConfigKeys.configKey);
      String text = controller.getText();
      int lines = singleLine ? 1 : maxLines <= 0 ? 0 : maxLines;
      int least = singleLine ? 1 : Math.max(1, minLines);
      TextLayoutDrawing labelDrawing = labelAbove && label != null
            ? new TextLayoutDrawing(label, typography.footnote(), focused ? colors.accent() : colors.textSecondary(), 1, 1, false, true) : null;
      String placeholderText = labelAbove ? placeholder : label;
      boolean showPlaceholder = text.isEmpty() && placeholderText != null;
      TextLayoutDrawing content = new TextLayoutDrawing(showPlaceholder ? placeholderText : masked ? "\u2022".repeat(text.length()) : text, typography.label(),
            showPlaceholder ? colors.hint() : colors.textPrimary(), lines, least, !singleLine, false);
      boolean changedLook = !content.equals(look.content) || !java.util.Objects.equals(labelDrawing, look.label) || look.filled != filled;
      if (changedLook) {
         look.content = content;
         look.label = labelDrawing;
      }
      look.showingPlaceholder = showPlaceholder;
      look.filled = filled;
      look.outlineColor = colors.outline();
      look.focusColor = colors.accent();
      look.cursorColor = colors.accent();
      look.fillColor = colors.surfaceVariant();
      if (changedLook) {
         look.invalidate();
      }
      ComponentNodes.leaf(composer, new TextFieldElement.Policy(look), ComponentNodes.modifier(modifier).then(new TextFieldElement(look)));
   }

   /** The platform bitmap behind an image. */
   public static android.graphics.Bitmap asBitmap(AppImageBitmap image) {
      return image.bitmap;
   }

   /**
    * Starts block (given scope and its continuation) as a coroutine in scope's context, plus
    * context when given; a failure is rethrown where the coroutine ends.
    */
   public static void launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
      kotlin.coroutines.CoroutineContext runIn = context == null ? scope.getCoroutineContext() : scope.getCoroutineContext().plus(context);
      kotlin.coroutines.Continuation<Object> completion = new kotlin.coroutines.Continuation<Object>() {
         @Override
         public kotlin.coroutines.CoroutineContext getContext() {
            return runIn;
         }

         @Override
         public void resumeWith(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
         }
      };
      kotlin.coroutines.ContinuationKt.startCoroutine(block, scope, completion);
   }

   /**
    * A box (modifier may be null) around content that reports its size when placed: the width in
    * px to onWidth and the height to onHeight, each only when it changed. scope keeps the last
    * reported pair (first the width, second the height, as Integers).
    */
   public static void layout(Scope scope, UiModifier modifier, kotlin.jvm.functions.Function1 onWidth, kotlin.jvm.functions.Function1 onHeight,
         ContentBlock content, UiComposer composer, int changed) {
      composer.startReplaceGroup(0x6c61796f);
      UiModifier reporting = LayoutModifiers.onPlaced(modifier == null ? EmptyModifier.INSTANCE : modifier, coordinates -> {
         long size = ((LayoutCoordinates) coordinates).size();
         Integer width = (int) (size >> 32);
         Integer height = (int) size;
         if (!width.equals(scope.first)) {
            scope.first = width;
            onWidth.invoke(width);
         }
         if (!height.equals(scope.second)) {
            scope.second = height;
            onHeight.invoke(height);
         }
         return kotlin.Unit.INSTANCE;
      });
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), reporting);
      content.invoke(composer, 0);
      ComponentNodes.end(composer);
      composer.end(false);
   }

   public static int roundToInt(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   /** Padding of horizontal dp at the start and end and vertical dp above and below. */
   public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
      return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, 0);
   }
}
