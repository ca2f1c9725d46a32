package unnamed;

/**
 * An entry of a RequestQueue: the request that waits.
 */
public final class RequestEntry {
    public Request request;
}
