package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

/** Conversions and slot-table paths. */
public final class om {
   private om() {
   }

   /** The smallest integer rectangle that holds rect. */
   public static Rect a0(FloatRect rect) {
      return new Rect((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
   }

   /** The keys of the groups from the root down to group, then the slot index when there is one. */
   public static ArrayList e0(zg1 reader, int group, Integer slot) {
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
   public static ss0 L(vu0 stack) {
      if (stack == null || stack.f == 0) {
         return null;
      }
      ss0 last = (ss0) stack.d[--stack.f];
      stack.d[stack.f] = null;
      return last;
   }

   /** The layout node the chain node node belongs to; throws when it belongs to none. */
   public static lh0 X(Object node) {
      lh0 owner = ((ss0) node).layoutNode;
      if (owner == null) {
         throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
      }
      return owner;
   }

   /** The key id of an Android key code (the code in the high 32 bits). */
   public static long c(int keyCode) {
      return (long) keyCode << 32;
   }
}
