package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Buttons: the filled button with composable content, and the text button with a label. Both are
 * a rounded, clickable node whose children are centred in it; a disabled button ignores taps and
 * shows the palette's disabled colours.
 */
public final class ButtonKt {
   private static final int BUTTON_KEY = 0x42746e31;
   private static final int TEXT_BUTTON_KEY = 0x42746e32;
   /** Corner radius, minimum size and padding of a button, in dp. */
   private static final float RADIUS = 20.0F;
   private static final MeasurePolicy BUTTON_POLICY = new CenteredRowPolicy(64.0F, 40.0F, 24.0F, 8.0F, 8.0F);
   private static final MeasurePolicy TEXT_BUTTON_POLICY = new CenteredRowPolicy(48.0F, 40.0F, 12.0F, 8.0F, 8.0F);

   private ButtonKt() {
   }

   /**
    * A filled button. content is a composable of (scope, composer, changed) or (composer,
    * changed) drawn with the palette's content colour. colors null means
    * {@link ButtonTokens#defaultColors}. Bit 2 of defaults set means enabled takes its default,
    * true. The float parameters (elevations) are not drawn by this toolkit.
    */
   public static void button(Function0 onClick, Object modifier, boolean enabled, float elevation, float pressedElevation, float disabledElevation,
         ButtonPalette colors, Object border, Object contentPadding, Object content, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(BUTTON_KEY);
      boolean isEnabled = (defaults & 4) != 0 || enabled;
      ButtonPalette palette = colors != null ? colors : ButtonTokens.defaultColors(composer);
      emitButton(onClick, ComponentNodes.modifier(modifier), isEnabled, palette, BUTTON_POLICY, content, composer);
      composer.end(false);
   }

   /**
    * A text button: the label in the accent colour, no fill. Bit 3 of defaults set means enabled
    * takes its default, true.
    */
   public static void textButton(String label, Function0 onClick, Object modifier, boolean enabled, float elevation, float pressedElevation,
         float disabledElevation, Object colors, Object border, Object contentPadding, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(TEXT_BUTTON_KEY);
      boolean isEnabled = (defaults & 8) != 0 || enabled;
      ButtonPalette palette = colors instanceof ButtonPalette ? (ButtonPalette) colors : ButtonTokens.textColors(composer);
      Function2<Object, Object, Object> labelContent = (c, ch) -> {
         TextUi.text(label, null, ColorTokens.unspecified, TextUnit.unspecifiedValue, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1, null,
               (UiComposer) c, 0, 0, 0x400);
         return Unit.INSTANCE;
      };
      emitButton(onClick, ComponentNodes.modifier(modifier), isEnabled, palette, TEXT_BUTTON_POLICY, labelContent, composer);
      composer.end(false);
   }

   private static void emitButton(Function0 onClick, UiModifier modifier, boolean enabled, ButtonPalette palette, MeasurePolicy policy,
         Object content, UiComposer composer) {
      OutlineShape shape = CornerShapes.rounded(RADIUS);
      UiModifier decorated = LayoutModifiers.clip(modifier, shape);
      long container = palette.container(enabled);
      if (ColorTokens.isSpecified(container)) {
         decorated = DrawModifiers.background(decorated, container, shape);
      }
      decorated = PointerModifiers.clickable(decorated, null, Boolean.TRUE, enabled, null, onClick, 0);
      ComponentNodes.begin(composer, policy, decorated);
      Providers.provide(ThemeLocals.localContentColor.provide(palette.content(enabled)), (c, ch) -> {
         invokeContent(content, (UiComposer) c);
         return Unit.INSTANCE;
      }, composer, 0);
      ComponentNodes.end(composer);
   }

   /** Runs a content lambda of either shape: (scope, composer, changed) or (composer, changed). */
   static void invokeContent(Object content, UiComposer composer) {
      if (content instanceof Function3) {
         ((Function3) content).invoke(null, composer, 0);
      } else if (content != null) {
         ((Function2) content).invoke(composer, 0);
      }
   }

   /** The sets as a list, in order. */
   public static java.util.List listOf(java.util.Set[] sets) {
      return java.util.Arrays.asList(sets);
   }

   /** A list holding just set. */
   public static java.util.List listOf(java.util.Set set) {
      return java.util.Collections.singletonList(set);
   }

   /** The place of a dialog row's trailing button: a box of the minimum touch size, 48 dp. */
   public static void buttonSlot(DialogScope scope, UiComposer composer, int changed) {
      ComponentNodes.leaf(composer, MeasurePolicies.defaultPolicy, SizeModifiers.size(EmptyModifier.INSTANCE, 48.0F));
   }
}
