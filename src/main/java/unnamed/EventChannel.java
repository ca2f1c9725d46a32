package unnamed;

import java.util.ArrayDeque;

/**
 * An event sink that queues what it is offered, up to a capacity; a full or closed channel
 * refuses the event. Readers take the events in arrival order with poll().
 */
public final class EventChannel implements EventSink, EventSource {
   private final ArrayDeque<Object> queue = new ArrayDeque<>();
   private final int capacity;
   private boolean closed;

   public EventChannel(int capacity) {
      if (capacity < 1) {
         throw new IllegalArgumentException("capacity must be at least 1: " + capacity);
      }
      this.capacity = capacity;
   }

   /** Queues the event; false when the channel is closed or full. */
   public synchronized boolean offer(Object event) {
      if (closed || queue.size() >= capacity) {
         return false;
      }
      queue.addLast(event);
      return true;
   }

   /** The oldest queued event, or null when none is waiting. */
   public synchronized Object poll() {
      return queue.pollFirst();
   }

   public synchronized void close() {
      closed = true;
   }

   @Override
   public synchronized boolean isOpen() {
      return !closed;
   }

   /** A channel is its own sink while open. */
   @Override
   public EventSink sink() {
      return isOpen() ? this : null;
   }
}
