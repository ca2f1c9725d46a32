package unnamed;

/**
 * The name of a semantics property (scroll offset, ranges, actions) that semantics modifier nodes
 * write to a PropertyWriter.
 */
public final class SemanticsKey {
   public final String name;

   public SemanticsKey(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return "SemanticsKey(" + name + ")";
   }
}
