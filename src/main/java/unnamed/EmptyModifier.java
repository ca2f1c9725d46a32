package unnamed;

import java.util.List;

/**
 * The empty modifier chain, where modifier chains start.
 */
public final class EmptyModifier implements UiModifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();

   private EmptyModifier() {
   }

   @Override
   public void collectElements(List<UiModifier> out) {
      // The empty chain has no elements to add.
   }

   @Override
   public String toString() {
      return "Modifier";
   }
}
