package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle events under the name the code reaches them by: each constant is the
 * androidx.lifecycle event itself, so ordinals and switches match Lifecycle.Event.
 */
public final class LifecycleEvents {
   public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
   public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
   public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
   public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
   public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
   public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
   public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

   private LifecycleEvents() {
   }

   /** Every event, in declaration order. */
   public static Lifecycle.Event[] values() {
      return Lifecycle.Event.values();
   }
}
