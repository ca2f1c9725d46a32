package unnamed;

/** A chain node that delegates to other nodes: delegate the first of them, linked through child. */
public class mt extends ss0 {
   public ss0 s;
}
