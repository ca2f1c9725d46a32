package unnamed;

/**
 * A range of item indices, from start to end.
 */
public final class IndexRange {
    public int start;
    public int end;
}
