package unnamed;

/**
 * The time span a TimedSchedule covers.
 */
public interface Span {
}
