package unnamed;

/**
 * A task owner that controls a gesture (CaseFunction case 16 gives it a kind 8 task).
 */
public interface Controller extends Source {
}
