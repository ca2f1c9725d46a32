package unnamed;

/** An event handed to an EventReceiver callback; it tells when it happened. */
public interface TimestampedEvent {
   long timeMillis();
}
