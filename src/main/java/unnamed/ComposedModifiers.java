package unnamed;

import java.util.ArrayList;

/**
 * Turns a modifier chain into one a layout node can take: each ComposedModifier element is
 * replaced by the chain its factory composes, in a group of its own so that its remembered state
 * stays with it.
 */
public final class ComposedModifiers {
   private static final int COMPOSED_GROUP_KEY = 0x48ae8da7;

   private ComposedModifiers() {
   }

   public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
      ArrayList<UiModifier> elements = new ArrayList<>();
      modifier.collectElements(elements);
      boolean anyComposed = false;
      for (UiModifier element : elements) {
         anyComposed |= element instanceof ComposedModifier;
      }
      if (!anyComposed) {
         return modifier;
      }
      composer.startReplaceGroup(COMPOSED_GROUP_KEY);
      UiModifier result = EmptyModifier.INSTANCE;
      for (UiModifier element : elements) {
         if (element instanceof ComposedModifier) {
            UiModifier composed = (UiModifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
            // What a factory composes may itself hold composed elements.
            result = result.then(materialize(composer, composed));
         } else {
            result = result.then(element);
         }
      }
      composer.end(false);
      return result;
   }
}
