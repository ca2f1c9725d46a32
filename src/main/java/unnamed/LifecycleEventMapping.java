package unnamed;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$unnamed$al0;

   static {
      // Maps each al0 ordinal to a fixed case number from 1 to 7. Ordinals not listed keep 0.
      int[] ordinals = new int[al0.values().length];
      // A constant missing at run time is skipped, leaving its slot at 0, so class initialisation
      // does not fail.
      try {
         ordinals[al0.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[al0.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$al0 = ordinals;
   }
}
