package unnamed;

/**
 * Something a PayloadHost handed out and takes back with release.
 */
public interface Payload {}
