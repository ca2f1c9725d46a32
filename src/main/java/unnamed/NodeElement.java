package unnamed;

/**
 * Subclasses supply create, which returns a node, and update, which accepts one. No state is held here.
 */
public abstract class NodeElement implements UiModifier {
   public abstract ModifierNode create();

   public abstract void update(ModifierNode record);
}
