package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state a text field's selection callbacks work on: the current value, the field's callbacks
 * (onValueChange receives each new value), whether the field is editable, the offset mapping of
 * the shown text and the selection manager.
 */
public final class pq {
   /** The callbacks of a text field. */
   public static final class Callbacks {
      public final Function1 v;

      public Callbacks(Function1 onValueChange) {
         this.v = onValueChange;
      }
   }

   public mp1 u;
   public final Callbacks v;
   public boolean w;
   public fp1.OffsetMap y;
   public final fp1 z;

   public pq(mp1 value, Function1 onValueChange, boolean editable, fp1.OffsetMap mapping, fp1 manager) {
      this.u = value;
      this.v = new Callbacks(onValueChange);
      this.w = editable;
      this.y = mapping;
      this.z = manager;
   }
}
