package unnamed;

/** The factory a composed modifier was made from; it tells which modifier it stands for. */
public interface ModifierFactory {
   String modifierName();
}
