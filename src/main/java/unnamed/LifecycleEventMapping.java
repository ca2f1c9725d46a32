/*
 * Holds a table, filled once when the class loads, that turns a Lifecycle.Event ordinal into a
 * case number from 1 to 7 for switching.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
   /**
    * Indexed by ordinal. The array is public and mutable, so any write into it changes the mapping
    * for every reader.
    */
   public static final int[] eventCases;

   static {
      // Maps each Lifecycle.Event ordinal to a fixed case number from 1 to 7. Ordinals not listed keep 0.
      int[] ordinals = new int[Lifecycle.Event.values().length];
      try {
         // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError
         // for that entry only. Its slot stays 0 and the other entries are still filled.
         ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      eventCases = ordinals;
   }
}
