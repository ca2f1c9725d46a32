package unnamed;

public final class TimedEvent extends StateHolder4 {
  /**
   * A plain mutable field with no checks.
   */
  public long timeMillis;
}
