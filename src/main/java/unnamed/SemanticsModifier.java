package unnamed;

/**
 * A modifier node that describes its layout to accessibility: it writes semantics properties.
 */
public interface SemanticsModifier {
   void applySemantics(PropertyWriter propertyWriter);

   /** Whether the properties are dropped when the node detaches. */
   boolean isClearOnDetach();
}
