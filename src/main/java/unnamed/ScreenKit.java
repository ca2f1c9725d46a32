package unnamed;

/**
 * Composables the screens call: a list and a button.
 */
public final class ScreenKit {
   private ScreenKit() {}

   /** The elements in order, as an unmodifiable list. */
   public static java.util.List listFrom(Object[] elements) {
      return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
   }

   /**
    * A filled button labelled with text. modifier is a UiModifier (such as a row weight) or null;
    * bit 3 of defaults set means enabled takes its default, true. The floats (elevations) and the
    * three trailing objects (colours, border, padding) keep the button's defaults.
    */
   public static void button(String label, kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, float elevation,
         float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding, UiComposer composer,
         int changed, int defaults) {
      boolean isEnabled = (defaults & 8) != 0 || enabled;
      kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
         TextUi.text(label, null, ColorTokens.unspecified, TextUnit.unspecifiedValue, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1,
               null, (UiComposer) c, 0, 0, 0x400);
         return kotlin.Unit.INSTANCE;
      };
      ButtonKt.button(onClick, modifier, isEnabled, elevation, pressedElevation, disabledElevation, null, border, contentPadding, content,
            composer, changed, 0);
   }
}
