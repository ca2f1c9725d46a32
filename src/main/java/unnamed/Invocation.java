package unnamed;

/**
 * One call of an ActionHolder's action (CaseFunction case 2): the arguments it was made with.
 */
public interface Invocation {
}
