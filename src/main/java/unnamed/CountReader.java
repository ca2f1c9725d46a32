package unnamed;

/** A counter that can be read. */
public interface CountReader {
   int get();
}
