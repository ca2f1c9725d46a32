package unnamed;

import java.util.regex.MatchResult;
import java.util.function.Consumer;
import java.util.regex.Matcher;

/** Regex matching and changed-flag helpers. */
public final class RuntimeKit {
   /** Bit 1 of each parameter's three-bit field of changed flags (the "same" bit). */
   private static final int CHANGED_LOW_BITS = 0x12492492;
   /** Bit 2 of each field (the "different" bit). */
   private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
   private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

   private RuntimeKit() {
   }

   /** The first match of matcher's pattern in input at or after from, or null when there is none. */
   public static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
      if (from < 0 || from > input.length() || !matcher.find(from)) {
         return null;
      }
      return matcher.toMatchResult();
   }

   /**
    * Changed flags for a group that re-runs by itself: a parameter marked different or same
    * becomes same (the values it captured are the ones it had), a static one stays static, and
    * bit 0 and the other bits are kept.
    */
   public static int updateChangedFlags(int flags) {
      int low = flags & CHANGED_LOW_BITS;
      int high = flags & CHANGED_HIGH_BITS;
      return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
   }

   /**
    * A small action button without fill showing content (a composable of composer and changed
    * flags). Bit 2 of defaults set means enabled takes its default, true; the colour and the
    * elevations keep the text-button defaults.
    */
   public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, long containerColor, float elevation,
         float pressedElevation, float disabledElevation, Object content, UiComposer composer, int changed, int defaults) {
      boolean isEnabled = (defaults & 4) != 0 || enabled;
      ButtonKt.button(onClick, modifier, isEnabled, elevation, pressedElevation, disabledElevation, ButtonTokens.textColors(composer), null,
            null, content, composer, changed, 0);
   }

   /**
    * Hands the values of flow to owner, one at a time, while scope is active and flow has more; it
    * suspends whenever flow has to wait. continuation is the caller's, or the frame (SuspendTask)
    * when the run resumes after a wait.
    */
   public static Object runSuspend(TaskScope scope, Consumer owner, TaskFlow flow, kotlin.coroutines.Continuation continuation) {
      SuspendTask frame;
      if (continuation instanceof SuspendTask && (((SuspendTask) continuation).stateBits & Integer.MIN_VALUE) != 0) {
         frame = (SuspendTask) continuation;
         frame.stateBits -= Integer.MIN_VALUE;
      } else {
         frame = new SuspendTask(continuation);
      }
      Object result = frame.result;
      switch (frame.stateBits) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            frame.scope = scope;
            frame.owner = owner;
            frame.flow = flow;
            break;
         case 1:
            // Resumed with the value flow waited for.
            kotlin.ResultKt.throwOnFailure(result);
            scope = frame.scope;
            owner = frame.owner;
            flow = frame.flow;
            if (result == null) {
               return kotlin.Unit.INSTANCE;
            }
            owner.accept(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      while (scope.isActive()) {
         frame.stateBits = 1;
         Object value = flow.next(frame);
         if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
         }
         if (value == null) {
            break;
         }
         owner.accept(value);
      }
      return kotlin.Unit.INSTANCE;
   }
}
