package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Tasks run on an underlying executor by at most parallelism QueueWorkers at once, in the order
 * they were queued. A worker takes tasks with poll() until none is left; poll() then gives its
 * running slot back. After 16 tasks a worker hands itself back to the executor (shouldYield/release),
 * so other work on the executor gets a turn.
 */
public final class TaskQueue implements Executor {
   /** Executor that runs a task at once on the calling thread; a worker on it never yields. */
   public static final Executor DIRECT = Runnable::run;
   /** Count of workers holding a running slot; changed under lock. */
   public static final AtomicIntegerFieldUpdater<TaskQueue> runningWorkers =
         AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");

   public final Executor executor;
   public final Object lock = new Object();
   private final int parallelism;
   private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
   private volatile int running;

   public TaskQueue(Executor guard, int parallelism) {
      if (parallelism < 1) {
         throw new IllegalArgumentException("parallelism must be at least 1: " + parallelism);
      }
      this.executor = guard;
      this.parallelism = parallelism;
   }

   /** Queues the task and starts a worker for it when a running slot is free. */
   @Override
   public void execute(Runnable task) {
      tasks.add(task);
      synchronized (lock) {
         if (running >= parallelism) {
            return;
         }
         runningWorkers.incrementAndGet(this);
      }
      Runnable first = poll();
      if (first == null) {
         // Another worker took it meanwhile; poll() gave the slot back.
         return;
      }
      QueueWorker worker = new QueueWorker();
      worker.queue = this;
      worker.current = first;
      try {
         executor.execute(worker);
      } catch (RuntimeException e) {
         synchronized (lock) {
            runningWorkers.decrementAndGet(this);
         }
         throw e;
      }
   }

   /**
    * The next task for a worker holding a running slot, or null when none is queued, in which case
    * the slot is given back (checked again under the lock, so a task queued meanwhile is not left
    * without a worker).
    */
   public Runnable poll() {
      while (true) {
         Runnable next = tasks.poll();
         if (next != null) {
            return next;
         }
         synchronized (lock) {
            runningWorkers.decrementAndGet(this);
            if (tasks.isEmpty()) {
               return null;
            }
            runningWorkers.incrementAndGet(this);
         }
      }
   }

   /** Whether a worker on this executor should hand itself back to it: not for a direct executor. */
   public static boolean shouldYield(Executor guard, TaskQueue queue) {
      return guard != DIRECT;
   }

   /** Hands the worker (keeping its slot and its current task) back to the executor to run later. */
   public static void release(Executor guard, TaskQueue queue, QueueWorker worker) {
      guard.execute(worker);
   }

   /** Logs a task's failure; the worker carries on with the next task. */
   public static void log(Level level, Throwable throwable) {
      Log.println(level.priority, "TaskQueue", "task failed\n" + Log.getStackTraceString(throwable));
   }
}
