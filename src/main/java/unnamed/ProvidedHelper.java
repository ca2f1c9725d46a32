package unnamed;

/** What a ComposeHelpers instance provides (ComposeHelpers.provide). */
public interface ProvidedHelper {
}
