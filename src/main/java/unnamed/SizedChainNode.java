package unnamed;

/** A chain node with a size: its width and height packed as two ints (width high). */
public class SizedChainNode extends ChainNode {
   public long size;
}
