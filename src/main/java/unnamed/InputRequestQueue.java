package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The input requests a text input service has sent and its dispatch task has not carried out yet. */
public final class InputRequestQueue {
   private final ArrayList<InputRequest> pending = new ArrayList<>();

   public synchronized void send(InputRequest request) {
      pending.add(request);
   }

   /** The requests sent so far, in order; the queue is empty afterwards. */
   public synchronized List<InputRequest> takeAll() {
      List<InputRequest> taken = new ArrayList<>(pending);
      pending.clear();
      return taken;
   }
}
