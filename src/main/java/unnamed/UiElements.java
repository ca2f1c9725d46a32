package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Animated visibility: content that fades in when it becomes visible and fades out, then leaves
 * the composition, when it stops being visible.
 */
public final class UiElements {
   private static final int VISIBILITY_KEY = 0x56697331;
   private static final int SHOWN_KEY = 0x56697332;
   private static final int HIDDEN_KEY = 0x56697333;

   private UiElements() {
   }

   /** The remembered state of one animated visibility: its alpha and whether content is shown. */
   private static final class Visibility {
      final Animatable alpha;
      final MutableStateHolder shown;
      boolean target;

      Visibility(boolean visible, float initialAlpha) {
         this.alpha = new Animatable(visible ? initialAlpha : 0.0F);
         this.shown = new MutableStateHolder(visible);
         this.target = visible;
      }
   }

   /**
    * Shows content (a composable of (scope, composer, changed) or (composer, changed)) while
    * visible, fading with enter and exit. The content stays until its fade-out ends. modifier
    * (may be null) goes on the box around the content; label only names the animation.
    */
   public static void animatedVisibility(boolean visible, Object modifier, EnterAnim enter, ExitAnim exit, Object label, Object content,
         UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(VISIBILITY_KEY);
      Object remembered = composer.rememberedValue();
      Visibility state;
      if (remembered == ComposerMarkers.empty) {
         state = new Visibility(visible, enter.initialAlpha);
         composer.updateRememberedValue(state);
         if (visible) {
            state.alpha.animateTo(1.0F, enter.spec, null);
         }
      } else {
         state = (Visibility) remembered;
         if (visible && !state.target) {
            state.target = true;
            state.shown.setValue(Boolean.TRUE);
            state.alpha.animateTo(1.0F, enter.spec, null);
         } else if (!visible && state.target) {
            state.target = false;
            Visibility hiding = state;
            state.alpha.animateTo(exit.targetAlpha, exit.spec, () -> {
               if (!hiding.target) {
                  hiding.shown.setValue(Boolean.FALSE);
               }
            });
         }
      }
      boolean shown = visible || (Boolean) state.shown.getValue();
      if (shown) {
         composer.startReplaceGroup(SHOWN_KEY);
         float alpha = state.alpha.getValue();
         UiModifier box = LayoutModifiers.alpha(ComponentNodes.modifier(modifier), alpha);
         ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), box);
         if (content instanceof Function3) {
            ((Function3) content).invoke(null, composer, 0);
         } else {
            ((Function2) content).invoke(composer, 0);
         }
         ComponentNodes.end(composer);
         composer.end(false);
      } else {
         composer.startReplaceGroup(HIDDEN_KEY);
         composer.end(false);
      }
      composer.end(false);
   }
}
