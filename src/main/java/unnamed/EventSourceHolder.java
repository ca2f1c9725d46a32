/*
 * Pairs a replaceable event source with a handler that is always DefaultHandlers.standard.
 */
package unnamed;

public final class EventSourceHolder {
   public EventSource source;
   public final TaskHandler handler;

   public EventSourceHolder(EventSource source) {
      this.source = source;
      this.handler = DefaultHandlers.standard;
   }
}
