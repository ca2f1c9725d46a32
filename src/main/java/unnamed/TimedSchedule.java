package unnamed;

public interface TimedSchedule {

	/** True when the given time is at or after {@link #startTime()}. */
	default boolean isDue(long time) {
		// A time equal to the start time already counts as due.
		return time >= this.startTime();
	}

	Span span();

	long startTime();

	Object valueAt(long time);

	VectorBase slice(long time);

	Object current();

	boolean isEmpty();
}
