package unnamed;

/**
 * Text composables and helpers: text (one line or paragraph drawn with StaticLayout in a layout
 * node), word boundaries for cursor moves, and the dropdown selector, a labelled box showing the
 * selected item that opens its list of items below it. Unset text arguments (0 colour,
 * unspecified size, null weight or style) come from the style, then the local typography's body
 * style and the local content colour.
 */
public final class TextUi {
   private static final int GROUP_KEY = 0x54657874;

   private static final int DROPDOWN_KEY = 0x44726f70;
   private static final int DROPDOWN_OPEN_KEY = 0x44726f71;
   private static final int DROPDOWN_SHUT_KEY = 0x44726f72;

   private TextUi() {
   }

   /** The next word boundary after offset in text (the text's length when there is none). */
   public static int nextWordEnd(String text, int offset) {
      java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
      words.setText(text);
      int end = words.following(Math.max(0, Math.min(offset, text.length())));
      return end == java.text.BreakIterator.DONE ? text.length() : end;
   }

   /** The previous word boundary before offset in text (0 when there is none). */
   public static int previousWordStart(String text, int offset) {
      java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
      words.setText(text);
      int start = words.preceding(Math.max(0, Math.min(offset, text.length())));
      return start == java.text.BreakIterator.DONE ? 0 : start;
   }

   /**
    * A dropdown: a box with label above the selection, shown as displayText or, when that is
    * null, as the selected item (items.get(selectedIndex)); a tap on it opens the item list under
    * it, and a tap on an item calls onSelect with that item and closes the list. modifier (may be
    * null) goes on the whole; the other Object parameters (icons, colours, shape) take this
    * toolkit's defaults. Bit 9 of defaults set means enabled is true.
    */
   public static void dropdownSelector(java.util.List items, int selectedIndex, String label, Object modifier, Object leadingIcon,
         Object displayText, Object placeholder, Object colors, Object shape, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function1 onSelect,
         UiComposer composer, int changed, int changed1, int defaults) {
      composer.startReplaceGroup(DROPDOWN_KEY);
      boolean isEnabled = (defaults & 0x200) != 0 || enabled;
      Object remembered = composer.rememberedValue();
      MutableStateHolder expanded;
      if (remembered == ComposerMarkers.empty) {
         expanded = new MutableStateHolder(Boolean.FALSE);
         composer.updateRememberedValue(expanded);
      } else {
         expanded = (MutableStateHolder) remembered;
      }
      boolean open = (Boolean) expanded.getValue();
      ThemeColors colorsNow = ThemeColors.current(composer);
      TypeScale typography = (TypeScale) composer.consume(ConfigKeys.configKey);
      OutlineShape rounded = CornerShapes.rounded(12.0F);
      UiModifier outer = modifier == null ? SizeModifiers.fillMaxWidth : (UiModifier) modifier;
      ComponentNodes.begin(composer, new StackPolicy(true, 4.0F, 0.0F, 0.0F), outer);

      UiModifier anchor = DrawModifiers.border(LayoutModifiers.clip(SizeModifiers.fillMaxWidth, rounded), open ? 2.0F : 1.0F,
            new SolidBrush(open ? colorsNow.accent() : colorsNow.outline()), rounded);
      anchor = PointerModifiers.clickable(anchor, null, Boolean.TRUE, isEnabled, null, () -> {
         expanded.setValue(!(Boolean) expanded.getValue());
         return kotlin.Unit.INSTANCE;
      }, 0);
      ComponentNodes.begin(composer, new StackPolicy(true, 2.0F, 16.0F, 10.0F), anchor);
      if (label != null) {
         text(label, null, typography.footnote(), open ? colorsNow.accent() : colorsNow.textSecondary(), null, null, 0L, null, 0L, 0, false, 1, 1,
               null, composer, 0, 0, 0x400);
      }
      ComponentNodes.begin(composer, new StackPolicy(false, 8.0F, 0.0F, 0.0F), null);
      String selected = displayText != null ? String.valueOf(displayText)
            : selectedIndex >= 0 && selectedIndex < items.size() ? String.valueOf(items.get(selectedIndex)) : "";
      text(selected, null, typography.label(), isEnabled ? colorsNow.textPrimary() : colorsNow.disabled(), null, null, 0L, null, 0L, 0, false, 1, 1,
            null, composer, 0, 0, 0x400);
      text(open ? "\u25b4" : "\u25be", null, typography.label(), colorsNow.textSecondary(), null, null, 0L, null, 0L, 0, false, 1, 1, null,
            composer, 0, 0, 0x400);
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);

      if (open && isEnabled) {
         composer.startReplaceGroup(DROPDOWN_OPEN_KEY);
         UiModifier menu = DrawModifiers.border(DrawModifiers.background(LayoutModifiers.clip(SizeModifiers.fillMaxWidth, rounded),
               colorsNow.surface(), rounded), 1.0F, new SolidBrush(colorsNow.outline()), rounded);
         ComponentNodes.begin(composer, new StackPolicy(true, 0.0F, 0.0F, 4.0F), menu);
         for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            UiModifier row = SizeModifiers.fillMaxWidth;
            if (i == selectedIndex) {
               row = DrawModifiers.background(row, ColorTokens.withAlpha(colorsNow.accent(), 0.12F), CornerShapes.rectangle);
            }
            row = PointerModifiers.clickable(row, null, Boolean.TRUE, true, null, () -> {
               expanded.setValue(Boolean.FALSE);
               onSelect.invoke(item);
               return kotlin.Unit.INSTANCE;
            }, 0);
            ComponentNodes.begin(composer, new StackPolicy(false, 0.0F, 16.0F, 12.0F), row);
            text(String.valueOf(item), null, typography.label(), i == selectedIndex ? colorsNow.accent() : colorsNow.textPrimary(), null, null, 0L,
                  null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0x400);
            ComponentNodes.end(composer);
         }
         ComponentNodes.end(composer);
         composer.end(false);
      } else {
         composer.startReplaceGroup(DROPDOWN_SHUT_KEY);
         composer.end(false);
      }
      ComponentNodes.end(composer);
      composer.end(false);
   }

   /**
    * Text with explicit colour and size. The trailing flags are the composer's change flags and
    * the defaults mask of the full parameter list; a set bit 10 (soft wrap), 11 (max lines) or
    * 12 (min lines) means that parameter takes its default.
    */
   public static void text(String text, Object modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer,
         int changed, int changed1, int defaults) {
      TextStyleSpec own = new TextStyleSpec(color, fontSize, fontWeight, letterSpacing, 0, lineHeight, 0);
      TextStyleSpec given = style == null ? own : ((TextStyleSpec) style).merge(own);
      emit(text, modifier, given, overflow, softWrap, maxLines, minLines, composer, defaults);
   }

   /** Text in a style (such as a typography style) with a colour and weight laid over it. */
   public static void text(String text, Object modifier, TextStyleSpec style, long color, FontWeights fontWeight, Object fontFamily,
         long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object extraStyle,
         UiComposer composer, int changed, int changed1, int defaults) {
      TextStyleSpec own = new TextStyleSpec(color, TextUnit.unspecifiedValue, fontWeight, letterSpacing, 0, lineHeight, 0);
      TextStyleSpec given = style == null ? own : style.merge(own);
      if (extraStyle != null) {
         given = given.merge((TextStyleSpec) extraStyle);
      }
      emit(text, modifier, given, overflow, softWrap, maxLines, minLines, composer, defaults);
   }

   private static void emit(String text, Object modifier, TextStyleSpec given, int overflow, boolean softWrap, int maxLines, int minLines,
         UiComposer composer, int defaults) {
      composer.startReplaceGroup(GROUP_KEY);
      TypeScale typography = (TypeScale) composer.consume(ConfigKeys.configKey);
      TextStyleSpec style = typography.body().merge(given);
      long color = style.color();
      if (!ColorTokens.isSpecified(color)) {
         color = ThemeLocals.contentColor(composer);
      }
      boolean wrap = (defaults & 0x400) != 0 || softWrap;
      int lines = (defaults & 0x800) != 0 ? 0 : maxLines;
      int least = (defaults & 0x1000) != 0 ? 1 : minLines;
      // Overflow 2 is ellipsis; the others clip.
      boolean ellipsize = (defaults & 0x200) == 0 && overflow == 2;
      TextLayoutDrawing candidate = new TextLayoutDrawing(text, style, color, lines, least, wrap, ellipsize);
      Object remembered = composer.rememberedValue();
      TextLayoutDrawing drawing;
      if (remembered instanceof TextLayoutDrawing && remembered.equals(candidate)) {
         drawing = (TextLayoutDrawing) remembered;
      } else {
         drawing = candidate;
         composer.updateRememberedValue(drawing);
      }
      UiModifier own = ComponentNodes.modifier(modifier).then(new TextDrawElement(drawing));
      ComponentNodes.leaf(composer, new TextMeasurePolicy(drawing), own);
      composer.end(false);
   }
}
