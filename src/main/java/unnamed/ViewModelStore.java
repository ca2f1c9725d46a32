package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The view models of one owner (an Activity), by key; clear() disposes of them all and drops them. */
public final class ViewModelStore {
   private final Map<String, ViewModel> models = new HashMap<>();

   /** Stores model under key; a model it replaces is cleared. */
   public void put(String key, ViewModel model) {
      ViewModel previous = models.put(key, model);
      if (previous != null && previous != model) {
         previous.dispose();
      }
   }

   public ViewModel get(String key) {
      return models.get(key);
   }

   public void clear() {
      for (ViewModel model : models.values()) {
         model.dispose();
      }
      models.clear();
   }
}
