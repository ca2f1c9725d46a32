package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * What the update dialog's animated visibility shows: a scrim over the whole screen with the
 * dialog card in its centre. A tap on the scrim (outside the card) while the dialog is visible
 * chooses "later".
 */
public final class UpdateDialogContentLambda implements Function3 {
   private static final int SCRIM_KEY = 0x55706473;

   public Function0 onLater;
   public boolean visible;
   public UpdateInfo info;
   public String versionName;
   public BackdropSource backdrop;
   public Function0 onUpdate;

   @Override
   public Object invoke(Object scope, Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      composer.startReplaceGroup(SCRIM_KEY);
      ThemeColors colors = ThemeColors.current(composer);
      UiModifier scrim = DrawModifiers.background(SizeModifiers.fillMaxSize, colors.scrim(), CornerShapes.rectangle);
      boolean visibleNow = this.visible;
      Function0 later = this.onLater;
      scrim = PointerModifiers.clickable(scrim, null, null, visibleNow, null, () -> {
         if (later != null) {
            later.invoke();
         }
         return Unit.INSTANCE;
      }, 0);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.center, false), scrim);
      UpdateDialogsKt.UpdateDialogContent(this.info, this.versionName, this.backdrop, this.onLater, this.onUpdate, composer, 0);
      ComponentNodes.end(composer);
      composer.end(false);
      return Unit.INSTANCE;
   }
}
