package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which turn each assistant dialog was answered in: dialog id to turn key, for the dialogs whose
 * answer the module took over. Keeps the 256 most recent dialogs.
 */
public final class ReplyTurns {
   private final LinkedHashMap<String, String> turnByDialog = new LinkedHashMap<String, String>() {
      @Override
      protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
         return size() > 256;
      }
   };

   public synchronized boolean contains(String dialogId) {
      return turnByDialog.containsKey(dialogId);
   }

   /** The turn key of the dialog, or null when the dialog is not tracked. */
   public synchronized String get(String dialogId) {
      return turnByDialog.get(dialogId);
   }

   public synchronized void put(String dialogId, String turnKey) {
      turnByDialog.put(dialogId, turnKey);
   }
}
