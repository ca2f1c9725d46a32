/*
 * Holds a button's four colours as longs and chooses between the enabled and disabled pair.
 * ButtonKt.emitButton fills with container(enabled), skipping the fill when that colour is
 * unspecified. It provides content(enabled) as the content colour.
 */
package unnamed;

/**
 * The colours of a button: container (fill) and content (label) colours, each for the enabled
 * and the disabled state.
 */
public final class ButtonPalette {
   public final long container;
   public final long content;
   public final long disabledContainer;
   public final long disabledContent;

   public ButtonPalette(long container, long content, long disabledContainer, long disabledContent) {
      this.container = container;
      this.content = content;
      this.disabledContainer = disabledContainer;
      this.disabledContent = disabledContent;
   }

   /**
    * Passing false returns the disabled fill, so a disabled button keeps its own fill colour.
    */
   public long container(boolean enabled) {
      return enabled ? this.container : this.disabledContainer;
   }

   public long content(boolean enabled) {
      return enabled ? this.content : this.disabledContent;
   }

   /**
    * Palettes are equal when all four colour values match, whatever instance they come from.
    */
   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ButtonPalette)) {
         return false;
      }
      ButtonPalette o = (ButtonPalette) other;
      return this.container == o.container && this.content == o.content && this.disabledContainer == o.disabledContainer
            && this.disabledContent == o.disabledContent;
   }

   @Override
   public int hashCode() {
      // Hashes the same four values that equals compares, so equal palettes hash alike.
      return java.util.Objects.hash(this.container, this.content, this.disabledContainer, this.disabledContent);
   }
}
