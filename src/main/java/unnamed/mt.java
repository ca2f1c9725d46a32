package unnamed;

/** A chain node that delegates to other nodes: s the first of them, linked through i. */
public class mt extends ss0 {
   public ss0 s;
}
