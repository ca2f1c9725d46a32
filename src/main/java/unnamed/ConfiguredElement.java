/*
 * Builds a plain ModifierNode and lets the config's apply function set it up, both on creation and
 * on each update; two elements are equal only when they share one config object.
 */
package unnamed;

/**
 * A modifier element whose node is set up by an ElementConfig.
 */
public final class ConfiguredElement extends ModifierNodeElement {
   public ElementConfig config;

   @Override
   public ModifierNode create() {
      ModifierNode node = new ModifierNode();
      this.config.apply.invoke(node);
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      this.config.apply.invoke(node);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof ConfiguredElement && ((ConfiguredElement) o).config == this.config;
   }

   @Override
   public int hashCode() {
      // Hashes config by identity, matching equals, which compares config by reference.
      return System.identityHashCode(this.config);
   }
}
