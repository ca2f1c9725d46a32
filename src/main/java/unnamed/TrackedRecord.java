package unnamed;

/** A state object that remembers which kinds of readers (flag bits, 1 = composition) read it. */
public interface TrackedRecord {
   boolean hasFlag(int flag);
}
