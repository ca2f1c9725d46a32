package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A screen section: a top bar (a back button when there is somewhere to go back to, the title,
 * and optional actions) over a scrolling list. The list is built by a content block that gets a
 * {@link ListScaffold.Builder} and adds items to it; each item is composed in a group of its key.
 */
public final class ListScaffold {
   private static final int KEY = 0x53637431;
   private static final int BACK_KEY = 0x53637432;
   private static final int NO_BACK_KEY = 0x53637433;

   private ListScaffold() {
   }

   /** Collects the items of the list; content blocks are (scope, composer, changed) or (composer, changed). */
   public static final class Builder {
      final List<Object> keys = new ArrayList<>();
      final List<Object> contents = new ArrayList<>();

      /** One item. */
      public void item(Object key, Object content) {
         this.keys.add(key == null ? this.keys.size() : key);
         this.contents.add(content);
      }

      /** An item per element of list, keyed by key (null: by index), drawn by content(scope, element, composer, changed). */
      public void items(List<?> list, Function1 key, Function4 content) {
         for (Object element : list) {
            Object k = key == null ? this.keys.size() : key.invoke(element);
            this.keys.add(k);
            this.contents.add((Function3) (scope, composer, changed) -> content.invoke(scope, element, composer, changed));
         }
      }
   }

   /**
    * The section. topPadding (dp) is added above the list; onBack (may be null) is the back
    * button's action; actions (may be null) is composed at the end of the top bar; content gets the
    * builder.
    */
   public static void section(String title, float topPadding, Function0 onBack, Object actions, Function1 content, UiComposer composer) {
      composer.startReplaceGroup(KEY);
      ThemeColors colors = ThemeColors.current(composer);
      TypeScale typography = (TypeScale) composer.consume(ConfigKeys.configKey);
      UiModifier screen = DrawModifiers.background(SizeModifiers.fillMaxSize, colors.background, CornerShapes.rectangle);
      ComponentNodes.begin(composer, MeasurePolicies.column(Arrangements.top, Alignments.start), screen);

      UiModifier bar = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth, 8.0F, 8.0F, 0);
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.spacedBy(4.0F), Alignments.centerVertically), bar);
      if (onBack != null) {
         composer.startReplaceGroup(BACK_KEY);
         ButtonKt.textButton("\u8fd4\u56de", onBack, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 0);
         composer.end(false);
      } else {
         composer.startReplaceGroup(NO_BACK_KEY);
         composer.end(false);
      }
      UiModifier titleModifier = PaddingModifiers.paddingSymmetric(new LayoutWeight(1.0F, true), onBack == null ? 8.0F : 0.0F, 0.0F, 0);
      TextUi.text(title, titleModifier, typography.title(), colors.textPrimary(), FontWeights.TITLE, null, 0L, null, 0L, 2, false, 1, 1, null,
            composer, 0, 0, 0x400);
      if (actions != null) {
         ButtonKt.invokeContent(actions, composer);
      }
      ComponentNodes.end(composer);

      Builder builder = new Builder();
      content.invoke(builder);
      UiModifier list = ScrollModifiers.verticalScroll(new LayoutWeight(1.0F, true), ScrollModifiers.rememberScrollState(composer));
      list = PaddingModifiers.padding(list, 16.0F, topPadding, 16.0F, 16.0F, 0);
      ComponentNodes.begin(composer, MeasurePolicies.column(Arrangements.spacedBy(12.0F), Alignments.start), list);
      for (int i = 0; i < builder.keys.size(); i++) {
         composer.startReplaceGroup(builder.keys.get(i).hashCode());
         ButtonKt.invokeContent(builder.contents.get(i), composer);
         composer.end(false);
      }
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);
      composer.end(false);
   }

}
