package unnamed;

/**
 * The alignments: vertical ones for rows (top, centerVertically, bottom), horizontal ones for
 * columns (start, centerHorizontally, end) and two-dimensional ones for boxes (topStart ...
 * bottomEnd, center).
 */
public final class Alignments {
   private Alignments() {
   }

   public static final Alignment top = new Alignment(0.0F, -1.0F);
   public static final Alignment centerVertically = new Alignment(0.0F, 0.0F);
   public static final Alignment bottom = new Alignment(0.0F, 1.0F);
   public static final Alignment start = new Alignment(-1.0F, 0.0F);
   public static final Alignment centerHorizontally = new Alignment(0.0F, 0.0F);
   public static final Alignment end = new Alignment(1.0F, 0.0F);
   public static final Alignment topStart = new Alignment(-1.0F, -1.0F);
   public static final Alignment topCenter = new Alignment(0.0F, -1.0F);
   public static final Alignment topEnd = new Alignment(1.0F, -1.0F);
   public static final Alignment centerStart = new Alignment(-1.0F, 0.0F);
   public static final Alignment center = new Alignment(0.0F, 0.0F);
   public static final Alignment centerEnd = new Alignment(1.0F, 0.0F);
   public static final Alignment bottomStart = new Alignment(-1.0F, 1.0F);
   public static final Alignment bottomCenter = new Alignment(0.0F, 1.0F);
   public static final Alignment bottomEnd = new Alignment(1.0F, 1.0F);

   /** The scope of a box's children (matchParentSize). */
   public static final BoxScope boxScope = new BoxScope();
}
