package unnamed;

/**
 * Something with a measured integer size.
 */
public class SizedNode {
   public int width;
   public int height;
}
