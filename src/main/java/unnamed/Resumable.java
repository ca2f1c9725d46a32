package unnamed;

/** A suspended task that resumes with a value. */
public interface Resumable {
   void resume(Object value);
}
