package unnamed;

/** A chain node with a size: its width and height packed as two ints (width high). */
public class pw extends ss0 {
   public long u;
}
