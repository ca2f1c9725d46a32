package unnamed;

/** Runs a task on the thread or queue it stands for. */
public interface TaskHandler {
   void post(Runnable task);
}
