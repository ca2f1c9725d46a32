package unnamed;

import android.app.Application;
import android.database.SQLException;

import java.util.Collections;

import kotlin.Unit;

/**
 * The memory screen's view model over the memories database (MemoryStore). entries holds the
 * stored memories, most recently changed first (a List of MemoryEntry); status holds the message of
 * the last failed database call, or null while the calls succeed. Edits go through
 * UpdateMemoryContent, so they are trimmed, capped and marked manual as everywhere else; a
 * submitted text (the add field) is stored as a manual memory.
 */
public final class MemoryViewModel extends InputViewModel {
   public final MemoryStore store;
   public final FlowState entries = new FlowState(Collections.emptyList());
   public final FlowState status = new FlowState(null);

   public MemoryViewModel(Application application) {
      this.store = new MemoryStore(application);
      refresh();
   }

   /** Reads all memories again. */
   public void refresh() {
      try {
         entries.setValue(Collections.unmodifiableList(store.all()));
      } catch (SQLException e) {
         status.setValue(e.getMessage());
         return;
      }
      status.setValue(null);
   }

   /** Runs a change of the database, then reads all memories again; a failure goes to status. */
   private void run(Runnable change) {
      try {
         change.run();
      } catch (SQLException e) {
         status.setValue(e.getMessage());
         return;
      }
      refresh();
   }

   @Override
   public void submit(String text) {
      run(() -> store.add(text, "MANUAL"));
   }

   /** Replaces the text of memory id; a text that is blank after trimming leaves it unchanged. */
   public void update(long id, String content) {
      run(() -> new UpdateMemoryContent(store, id, content, null).invokeSuspend(Unit.INSTANCE));
   }

   public void delete(long id) {
      run(() -> store.delete(id));
   }
}
