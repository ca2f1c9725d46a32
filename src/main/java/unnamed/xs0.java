package unnamed;

/**
 * Subclasses supply f, which returns an ss0, and g, which accepts one. No state is held here.
 */
public abstract class xs0 implements rs0 {
   public abstract ss0 f();

   public abstract void g(ss0 record);
}
