package unnamed;

/**
 * Takes the values of a TaskFlow, one at a time.
 */
public interface TaskOwner {
   void accept(Object value);
}
