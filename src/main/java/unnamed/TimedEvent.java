/*
 * A LookaheadHelpers subclass carrying one mutable long timestamp.
 */
package unnamed;

public final class TimedEvent extends LookaheadHelpers {
  public long timeMillis;
}
