package unnamed;

/**
 * A task owner that collects events (CaseFunction case 15 gives it a kind 6 task).
 */
public interface Collector extends Source {
}
