package unnamed;

/** Expanding parts of columns. */
public final class Expandables {
   private Expandables() {
   }

   /**
    * Shows content (a composable of scope, composer and changed) in the column while visible,
    * fading in and out; enter and exit (EnterAnim, ExitAnim) default to fades on a medium spring.
    */
   public static void animatedVisibility(ColumnScope scope, boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
         UiComposer composer, int changed) {
      SpringSpec spring = new SpringSpec(SpringSpec.DAMPING_NO_BOUNCY, SpringSpec.STIFFNESS_MEDIUM, SpringSpec.DEFAULT_THRESHOLD);
      EnterAnim in = enter != null ? (EnterAnim) enter : FadeTransitions.fadeIn(spring, 1);
      ExitAnim out = exit != null ? (ExitAnim) exit : FadeTransitions.fadeOut(spring, 1);
      UiElements.animatedVisibility(visible, modifier, in, out, label, content, composer, changed, 0);
   }
}
