package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factory of a composition local that holds nothing until a provider gives it a
 * value: it reads as null.
 */
public final class DefaultProvider implements Function0 {
   public static final DefaultProvider INSTANCE = new DefaultProvider();

   private DefaultProvider() {
   }

   @Override
   public Object invoke() {
      return null;
   }
}
