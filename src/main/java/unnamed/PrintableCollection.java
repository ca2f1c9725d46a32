package unnamed;

/** A collection whose elements ComposeHelpers.contentToString prints; it prints itself as a marker. */
public interface PrintableCollection {
}
