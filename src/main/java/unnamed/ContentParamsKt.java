package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A clickable surface with a row of content (see render). */
public final class ContentParamsKt {
   private static final int SURFACE_KEY = 0x73726663;

   private ContentParamsKt() {
   }

   /**
    * A surface: modifier on it, clipped to shape, filled by background (a composable of scope,
    * composer and changed flags, may be null), holding content (the same kind of composable, with
    * a RowScope) in a row laid out by layout. It fills the width unless wrapContent. A tap calls
    * onClick when enabled and onDisabledClick (may be null) otherwise; disabled, it is drawn at
    * disabledAlpha.
    */
   public static void render(boolean enabled, Function3 content, UiModifier modifier, OutlineShape shape, LayoutSpec layout, boolean wrapContent,
         Function0 onClick, Function0 onDisabledClick, float disabledAlpha, Function3 background, UiComposer composer, int changed) {
      composer.startReplaceGroup(SURFACE_KEY);
      UiModifier surface = modifier == null ? EmptyModifier.INSTANCE : modifier;
      if (!wrapContent) {
         surface = surface.then(SizeModifiers.fillMaxWidth);
      }
      if (shape != null) {
         surface = LayoutModifiers.clip(surface, shape);
      }
      if (!enabled) {
         surface = LayoutModifiers.alpha(surface, disabledAlpha);
      }
      Function0 tap = enabled ? onClick : onDisabledClick;
      if (tap != null) {
         surface = PointerModifiers.clickable(surface, null, Boolean.TRUE, true, null, () -> {
            tap.invoke();
            return Unit.INSTANCE;
         }, 0);
      }
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), surface);
      if (background != null) {
         background.invoke(null, composer, 0);
      }
      UiModifier rowModifier = layout == null ? EmptyModifier.INSTANCE : layout.padding.pad(EmptyModifier.INSTANCE);
      float spacing = layout == null ? 0.0F : layout.spacing;
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.spacedBy(spacing), Alignments.centerVertically), rowModifier);
      content.invoke(RowScope.instance, composer, 0);
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);
      composer.end(false);
   }
}
