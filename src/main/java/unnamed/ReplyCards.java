package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The native text card that shows the module's answer for each turn, by turn key. Cards are held
 * weakly, so a card the assistant dropped is forgotten; the 64 most recent turns are kept.
 */
public final class ReplyCards {
   private final LinkedHashMap<String, WeakReference<Object>> cardByTurn = new LinkedHashMap<String, WeakReference<Object>>() {
      @Override
      protected boolean removeEldestEntry(Map.Entry<String, WeakReference<Object>> eldest) {
         return size() > 64;
      }
   };

   /** The live card of the turn, or null. */
   public synchronized Object get(String turnKey) {
      WeakReference<Object> ref = cardByTurn.get(turnKey);
      Object card = ref != null ? ref.get() : null;
      if (ref != null && card == null) {
         cardByTurn.remove(turnKey);
      }
      return card;
   }

   public synchronized void put(String turnKey, Object card) {
      cardByTurn.put(turnKey, new WeakReference<>(card));
   }

   /** The turn key the card answers, or null when it is not a reply card. */
   public synchronized String keyOf(Object card) {
      for (Iterator<Map.Entry<String, WeakReference<Object>>> it = cardByTurn.entrySet().iterator(); it.hasNext();) {
         Map.Entry<String, WeakReference<Object>> entry = it.next();
         Object held = entry.getValue().get();
         if (held == null) {
            it.remove();
         } else if (held == card) {
            return entry.getKey();
         }
      }
      return null;
   }

   /** For logs: the card's class and identity with the turn it answers, such as "TextCard@1a2b (turn-3)". */
   public String describe(Object card) {
      if (card == null) {
         return "null";
      }
      String key = keyOf(card);
      return card.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(card))
            + " (" + (key != null ? key : "no turn") + ")";
   }
}
