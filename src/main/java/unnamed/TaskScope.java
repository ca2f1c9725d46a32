package unnamed;

/**
 * The scope a task runs in: the task goes on only while the scope is active.
 */
public interface TaskScope {
   boolean isActive();
}
