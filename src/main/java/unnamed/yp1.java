package unnamed;

import android.text.Layout;

/** A laid-out paragraph over an android.text.Layout: its lines, and a line's left and right. */
public final class yp1 {
   private final Layout layout;
   public final nt0 b;

   public yp1(Layout layout) {
      this.layout = layout;
      this.b = new nt0() {
         @Override
         public float b(int line) {
            return layout.getLineBottom(line);
         }

         @Override
         public int d(int offset) {
            return layout.getLineForOffset(offset);
         }

         @Override
         public float f(int line) {
            return layout.getLineTop(line);
         }
      };
   }

   public float d(int line) {
      return layout.getLineLeft(line);
   }

   public float e(int line) {
      return layout.getLineRight(line);
   }
}
