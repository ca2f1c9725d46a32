package unnamed;

/** A segment of a segmented queue (ComposeHelpers.toSegmentOrNull). */
public interface QueueSegment {
}
