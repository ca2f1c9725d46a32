package unnamed;

/**
 * The owner of the tasks CaseFunction cases 8, 15 and 16 create.
 */
public interface Source {
}
