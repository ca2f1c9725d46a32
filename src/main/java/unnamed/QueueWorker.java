package unnamed;

// Runs queued tasks one after another; after 16 tasks it tries to hand itself back to the queue.
public final class QueueWorker implements Runnable {
  public TaskQueue queue;
  public Runnable current;

  /**
   * current must be non-null on entry. A failing task is logged and the loop carries on.
   */
  @Override
  public final void run() {
    try {

      int count = 0;
      while (true) {
        try {
          current.run();
        } catch (Throwable throwable) {
          TaskQueue.log(Level.ERROR, throwable);
        }

        Runnable next = queue.poll();

        if (next == null) {
          return;
        }
        current = next;

        // count is never reset, so once it reaches 16 every later task repeats the shouldYield
        // attempt until one succeeds.
        if (++count >= 16) {
          if (TaskQueue.shouldYield(queue.executor, queue)) {
            TaskQueue.release(queue.executor, queue, this);
            return;
          }
        }
      }

    } catch (Throwable throwable) {
      // This is reached only by failures outside a task, such as in poll or the hand-back. The
      // running count drops under the queue's lock before the error is rethrown.
      synchronized (queue.lock) {
        TaskQueue.runningWorkers.decrementAndGet(queue);
      }
      throw throwable;
    }
  }
}
