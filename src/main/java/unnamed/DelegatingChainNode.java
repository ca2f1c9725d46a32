package unnamed;

/** A chain node that delegates to other nodes: delegate the first of them, linked through child. */
public class DelegatingChainNode extends ChainNode {
   public ChainNode delegate;
}
