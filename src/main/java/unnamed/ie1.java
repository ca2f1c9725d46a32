package unnamed;

/**
 * A semantics node: the outermost semantics chain node of its layout node, whether its children's
 * semantics merge into it, the layout node and its semantics.
 */
public final class ie1 {
   public final ss0 a;
   public final boolean b;
   public final lh0 c;
   public final de1 d;

   public ie1(ss0 outer, boolean mergingEnabled, lh0 layoutNode, de1 config) {
      this.a = outer;
      this.b = mergingEnabled;
      this.c = layoutNode;
      this.d = config;
   }
}
