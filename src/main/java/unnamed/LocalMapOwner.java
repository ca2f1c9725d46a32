package unnamed;

/** A node that reads composition locals from where it sits in the composition. */
public interface LocalMapOwner {
   /** The locals in force at the node's place. */
   LocalMap getLocals();
}
