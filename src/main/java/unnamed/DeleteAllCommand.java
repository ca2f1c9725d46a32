/*
 * Edit command that clears the whole buffer by replacing the range from 0 to the source length
 * with an empty string. All instances are equal and share one class-based hash.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void execute(EditBuffer buffer) {
      buffer.replace(0, buffer.source.length(), "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
