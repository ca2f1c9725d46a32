package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of composition locals, one per kind. Kind 2 is the dark-theme flag of
 * {@link ThemeColorProvider#colorSchemeLocal}: light unless a provider says otherwise.
 */
public final class SwitchedProvider implements Function0 {
   public final int kind;

   public SwitchedProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 2:
            return Boolean.FALSE;
         default:
            throw new IllegalStateException("SwitchedProvider kind " + this.kind + " does not exist");
      }
   }
}
