package unnamed;

/** The receiving end of an event stream: something an EventSource hands its signals to. */
public interface EventSink {
   /** Whether the sink still takes signals. */
   boolean isOpen();
}
