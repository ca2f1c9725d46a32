package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable and suspending helpers: a section label, a tappable text and the wait for a measure.
 */
public final class UiHelpers {
   private UiHelpers() {
   }

   /**
    * Waits until layout is measured at a width from minWidth to maxWidth, then gives the measured
    * size (a Long packed like PackedSize) to onMeasure and calls onDone. continuation is the
    * caller's, or the frame (MeasureSuspend) when the wait is over.
    */
   public static Object awaitMeasure(MeasureLayout layout, float minWidth, float maxWidth, Function1 onMeasure, Function0 onDone, Continuation continuation) {
      MeasureSuspend frame;
      if (continuation instanceof MeasureSuspend && (((MeasureSuspend) continuation).labelBits & Integer.MIN_VALUE) != 0) {
         frame = (MeasureSuspend) continuation;
         frame.labelBits -= Integer.MIN_VALUE;
      } else {
         frame = new MeasureSuspend(continuation);
      }
      Object result = frame.result;
      TimestampHolder size;
      switch (frame.labelBits) {
         case 0:
            ResultKt.throwOnFailure(result);
            size = new TimestampHolder();
            frame.layout = layout;
            frame.minWidth = minWidth;
            frame.maxWidth = maxWidth;
            frame.onMeasure = onMeasure;
            frame.onDone = onDone;
            frame.scope = size;
            frame.labelBits = 1;
            result = layout.measure(minWidth, maxWidth, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         case 1:
            // Resumed with the size the layout was measured at.
            ResultKt.throwOnFailure(result);
            size = frame.scope;
            onMeasure = frame.onMeasure;
            onDone = frame.onDone;
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      size.value = ((Long) result).longValue();
      onMeasure.invoke(size.value);
      onDone.invoke();
      return Unit.INSTANCE;
   }

   /**
    * A tappable line of text: info at size sp; a tap calls onTap, then onTapAt with where it
    * landed (an Offset offset).
    */
   public static void tapText(String info, float size, Function0 onTap, Function1 onTapAt, UiComposer composer, int changed) {
      composer.startReplaceGroup(0x61706c79);
      UiModifier tappable = PointerModifiers.onTap(EmptyModifier.INSTANCE, offset -> {
         onTap.invoke();
         onTapAt.invoke(offset instanceof Long ? Offset.box((Long) offset) : offset);
         return Unit.INSTANCE;
      });
      TextUi.text(info, tappable, ColorTokens.unspecified, TextUnitKt.sp(size), null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0,
            0x800 | 0x1000);
      composer.end(false);
   }

   /** A section title: the text in the title style and the secondary text colour. */
   public static void label(String title, UiComposer composer, int changed) {
      TypeScale scale = (TypeScale) composer.consume(ConfigKeys.configKey);
      long color = ((ThemeColors) composer.consume(ThemeLocals.localColors)).textSecondary();
      TextUi.text(title, null, scale.title(), color, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 1, null, composer, changed, 0, 0);
   }
}
