/*
 * Re-runs ComposeUtil.memoryItem with the entry, modifier and callbacks held in its fields. The
 * caller fills those fields before handing this block to the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.memoryItem (kind 2).
 */
public final class MemoryItemRestart implements Function2 {
   public final int kind;
   public MemoryEntry entry;
   public UiModifier modifier;
   public Function1 onEdit;
   public Function0 onDelete;

   public MemoryItemRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The second argument is ignored, and the call always passes 1 as its last argument.
      ComposeUtil.memoryItem(this.entry, this.modifier, this.onEdit, this.onDelete, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
