package unnamed;

/** An owner that ik0 entries are made for. */
public interface ra1 {
}
