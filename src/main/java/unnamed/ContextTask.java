package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * A task that needs a Context, set in captured before it runs. Kind 0 writes the settings it is
 * given to the config provider through that context and returns whether the write went through.
 */
public final class ContextTask implements Function1 {
   public final int kind;
   public Context captured;

   public ContextTask(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object argument) {
      if (captured == null) {
         throw new IllegalStateException("ContextTask " + kind + " ran without a context");
      }
      switch (kind) {
         case 0:
            return ConfigBridge.writeConfig(captured, (SettingsData) argument);
         default:
            throw new IllegalArgumentException("unknown ContextTask kind " + kind);
      }
   }
}
