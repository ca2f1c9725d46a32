/*
 * Maps sink keys to chat turns under one lock per instance. obtainTurn binds a sink to the current
 * turn or starts a new one, and markTurnDone flags the current turn as owned. getTurnId lets an
 * unseen sink adopt the current turn only after it is owned. The map keeps insertion order and is
 * capped at 256 keys.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TurnCache {
  public Function0 clock;
  public LinkedHashMap<String, ChatTurn> entries;

  public long turnCounter;

  public ChatTurn currentTurn;

  public final synchronized String getTurnId(String sinkKey) {
    sinkKey.getClass();
    ChatTurn entry = entries.get(sinkKey);
    if (entry == null) {
      ChatTurn cur = currentTurn;
      // A sink not yet in the map adopts the current turn only once markTurnDone has flagged that
      // turn as owned.
      entry = cur != null && cur.owned ? cur : null;
      if (entry != null) {
        entries.put(sinkKey, entry);
      } else {
        entry = null;
      }
    }
    if (entry != null) {
      return entry.key;
    }
    return null;
  }

  public final synchronized ChatTurn obtainTurn(
      String sinkKey,
      String text,
      boolean freshTurn) {
    ChatTurn existing = entries.get(sinkKey);
    if (existing != null) {
      return existing;
    }
    // clock must be set before the first call, because its result is unboxed through Number.
    long now = ((Number) clock.invoke()).longValue();
    ChatTurn cur = currentTurn;
    ChatTurn entry;
    // The current turn is reused for the same text within 1.5 seconds.
    if (!freshTurn && cur != null
        && ComposeUtil.objectsEqual(cur.text, text)
        && now - cur.createdAt < 1500L) {
      entry = cur;
    } else {
      // Pre-incrementing makes the first key "turn-1".
      long seq = ++turnCounter;
      entry = new ChatTurn();
      entry.key = "turn-" + seq;
      entry.text = text;
      entry.createdAt = now;
      entry.owned = false;
      entry.started = false;
      VarHandle.storeStoreFence();
      currentTurn = entry;
    }
    entries.put(sinkKey, entry);
    // Drop the oldest mapping once more than 256 sinks are tracked.
    if (entries.size() > 256) {
      LinkedHashMap<String, ChatTurn> map = entries;
      Set<String> keys = map.keySet();
      keys.getClass();
      // The first key of the insertion-ordered map is the oldest one added; sinks already in the
      // map return earlier and never get here.
      map.remove(CollectionsKt.first(keys));
    }
    return entry;
  }

  public final synchronized void markTurnDone(String key) {
    key.getClass();
    ChatTurn turn = currentTurn;
    // A key that does not match the current turn leaves every turn unchanged.
    if (turn != null && !ComposeUtil.objectsEqual(turn.key, key)) {
      turn = null;
    }
    if (turn != null) {
      turn.owned = true;
    }
  }

  public final synchronized boolean isCurrentTurn(String key) {
    key.getClass();
    ChatTurn cur = currentTurn;
    return ComposeUtil.objectsEqual(cur != null ? cur.key : null, key);
  }

  public final synchronized boolean isCurrentEntry(String sinkKey) {
    // Compares by identity, so the sink must be mapped to the exact current turn object.
    return currentTurn != null && entries.get(sinkKey) == currentTurn;
  }

  /**
   * Unlike getTurnId, an unmapped sink never adopts the current turn here.
   */
  public final synchronized String peekTurnId(String sinkKey) {
    sinkKey.getClass();
    ChatTurn entry = entries.get(sinkKey);
    if (entry != null) {
      return entry.key;
    }
    return null;
  }

  public final synchronized boolean isCurrentDone() {
    ChatTurn current = currentTurn;
    return current != null && current.owned;
  }
}
