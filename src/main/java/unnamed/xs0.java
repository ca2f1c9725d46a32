package unnamed;

/**
 * Subclasses supply create, which returns a node, and update, which accepts one. No state is held here.
 */
public abstract class xs0 implements UiModifier {
   public abstract ModifierNode2 f();

   public abstract void g(ModifierNode2 record);
}
