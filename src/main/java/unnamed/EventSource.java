package unnamed;

/** A producer of signals; sink() gives the place its signals go, or null when there is none. */
public interface EventSource {
   EventSink sink();
}
