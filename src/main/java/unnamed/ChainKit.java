package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

/** Conversions and slot-table paths. */
public final class ChainKit {
   private ChainKit() {
   }

   /** The smallest integer rectangle that holds rect. */
   public static Rect roundOut(FloatRect rect) {
      return new Rect((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
   }

   /** The keys of the groups from the root down to group, then the slot index when there is one. */
   public static ArrayList groupPath(SlotReader reader, int group, Integer slot) {
      ArrayList path = new ArrayList();
      for (int g = group; g >= 0; g = reader.parent(g)) {
         path.add(0, reader.key(g));
      }
      if (slot != null) {
         path.add(slot);
      }
      return path;
   }

   /** Removes and returns the last entry of stack (a vector of chain nodes); null when stack is null or empty. */
   public static ChainNode pop(MutableVector stack) {
      if (stack == null || stack.size == 0) {
         return null;
      }
      ChainNode last = (ChainNode) stack.content[--stack.size];
      stack.content[stack.size] = null;
      return last;
   }

   /** The layout node the chain node node belongs to; throws when it belongs to none. */
   public static ChainLayoutNode requireLayoutNode(Object node) {
      ChainLayoutNode owner = ((ChainNode) node).layoutNode;
      if (owner == null) {
         throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
      }
      return owner;
   }

   /** The key id of an Android key code (the code in the high 32 bits). */
   public static long keyId(int keyCode) {
      return (long) keyCode << 32;
   }
}
