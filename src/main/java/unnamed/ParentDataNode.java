package unnamed;

/**
 * A modifier node that tells the parent's measure policy something about its child (weight,
 * layout id, alignment): it turns the parent data from the nodes after it into its own.
 */
public interface ParentDataNode {
   Object modifyParentData(Density density, Object parentData);
}
