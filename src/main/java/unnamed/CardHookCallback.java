/*
 * Xposed hook callback whose before/after behaviour depends on mode. In mode 0 it intercepts card
 * additions on a sink object: it weakly remembers the sink, drops native switch cards during a
 * taken-over turn, and swaps the card argument for the card returned by replyCardForSink. It
 * tracks how deeply these swapped additions nest in the per-thread replyAddDepth counter, which
 * afterHookedMethod decrements again. In any other mode it guards a settings-switch call: during a
 * taken-over turn, calls reached from an operation are short-circuited with a TRUE result, and all
 * others run normally.
 */
package unnamed;

import android.util.Log;

import de.robv.android.xposed.XC_MethodHook;

import io.mo.xiaoaiplug.HookEntry;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class CardHookCallback extends XC_MethodHook {
  public final int mode;
  public final HookEntry hookEntry;
  public final ClassLoader classLoader;

  @Override
  public final void beforeHookedMethod(XC_MethodHook.MethodHookParam param) {
    switch (mode) {
      case 0: {
        param.getClass();
        // Keeping a weak reference lets hookEntry reach the latest sink without holding it in
        // memory.
        hookEntry.activeCardSink = new WeakReference<>(param.thisObject);
        Object[] args = param.args;
        args.getClass();
        Object card = ArgUtils.argAt(0, args);
        if (card != null && hookEntry.isNativeSwitchCard(card)
            && hookEntry.takenOverTurnNow()) {
          Log.i("XiaoAiProbe", "[sink] drop native switch card on taken-over turn");
          // Setting a result in a before-hook makes Xposed skip the original method, so the card
          // is never added.
          param.setResult(null);
          return;
        }
        try {
          if (card != null) {
            Object mapped = hookEntry.replyCardForSink(classLoader, card);
            if (mapped != null) {
              Integer currentDepth = (Integer) hookEntry.replyAddDepth.get();
              // True only for the outermost swapped add on this thread; a nested add sees depth 1
              // or more and bypasses the duplicate check.
              boolean direct = currentDepth != null && currentDepth == 0;
              if (direct && mapped != card) {
                // cardSinks maps a card to the sink it was added to, so a live occupant means this
                // mapped card is already shown.
                Reference cell = (WeakReference) hookEntry.cardSinks.get(mapped);
                Object occupant = cell != null ? cell.get() : null;
                if (occupant != null) {
                  Log.i("XiaoAiProbe",
                      "[reply-ui] skip duplicate source card for "
                          + hookEntry.replyCards.describe(mapped));
                  param.setResult(null);
                  return;
                }
              }
              ThreadLocal storage = hookEntry.replyAddDepth;
              Integer previousDepth = (Integer) hookEntry.replyAddDepth.get();
              int depth = previousDepth != null ? previousDepth : 0;
              // The depth rises here and falls in afterHookedMethod only when the replyCardAdd
              // extra is set. Example: an outer add goes from 0 to 1, a nested add from 1 to 2,
              // and both after-hooks return it to 0.
              storage.set(depth + 1);
              param.setObjectExtra("replyCardAdd", Boolean.TRUE);
              // Replacing the argument makes the original method add the mapped card instead of
              // the incoming one.
              param.args[0] = mapped;
              hookEntry.cardSinks.put(mapped, new WeakReference<>(param.thisObject));
              if (mapped != card) {
                Log.i("XiaoAiProbe",
                    "[reply-ui] replace " + card.getClass().getName()
                        + " with native text card@" + System.identityHashCode(mapped));
              }
            }
          }
        } catch (Throwable e) {
          // Failures here are only logged, and the original method still runs with whatever
          // argument is in place by then.
          Log.w("XiaoAiProbe", "[reply-ui] card replacement failed: " + e);
        }
        Log.i("XiaoAiProbe",
            "[sink] " + param.thisObject.getClass().getSimpleName() + "@"
                + System.identityHashCode(param.thisObject) + " addCard "
                + (card != null ? card.getClass().getName() : null) + "@"
                + System.identityHashCode(card));
        return;
      }
      default:
        break;
    }
    param.getClass();
    try {
      if (!hookEntry.takenOverTurnNow()) {
        // Outside a taken-over turn the switch call is left alone and nothing is logged.
        return;
      }
      boolean fromOperation = hookEntry.calledFromOperation(classLoader);
      if (!fromOperation) {
        Object key = param.args[1];
        Object value = param.args[2];
        Log.i("XiaoAiProbe", "allow native switch " + key + "=" + value + " (not from an operation)");
      } else {
        Object key = param.args[1];
        Object value = param.args[2];
        String query = hookEntry.lastQueryText;
        Log.i("XiaoAiProbe", "block native switch " + key + "=" + value + ": query=\"" + query + "\"");
        // The TRUE result skips the real switch change while reporting success to the caller.
        param.setResult(Boolean.TRUE);
      }
    } catch (Throwable e) {
      JoinHelper.logError("settings switch hook error: ", e, "XiaoAiProbe");
    }
  }

  @Override
  public void afterHookedMethod(XC_MethodHook.MethodHookParam param) {
    // Only mode 0 has after-hook work; other modes defer to the base implementation.
    switch (mode) {
      case 0:
        break;
      default:
        super.afterHookedMethod(param);
        return;
    }
    param.getClass();
    // Only calls whose before-hook raised the depth lower it, which keeps the counter paired.
    if (ComposeUtil.objectsEqual(param.getObjectExtra("replyCardAdd"), Boolean.TRUE)) {
      ThreadLocal storage = hookEntry.replyAddDepth;
      Integer depth = (Integer) hookEntry.replyAddDepth.get();
      int value = depth != null ? depth : 0;
      int next = value - 1;
      // Clamping at 0 keeps an unmatched decrement from driving the depth negative.
      storage.set(next < 0 ? 0 : next);
      // After a thrown add, args[0] holds the mapped card, and removing its registration keeps a
      // failed add from blocking later ones as duplicates.
      if (param.hasThrowable()) {
        Object[] args = param.args;
        args.getClass();
        Object card = ArgUtils.argAt(0, args);
        if (card != null) {
          hookEntry.cardSinks.remove(card);
        }
      }
    }
  }

  public CardHookCallback(HookEntry hookEntry, ClassLoader classLoader, int mode) {
    super();
    this.mode = mode;
    this.hookEntry = hookEntry;
    this.classLoader = classLoader;
  }
}
