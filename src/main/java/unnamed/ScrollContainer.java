package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The scrolling body of ExpandableText: at most MAX_HEIGHT_DP high, and after each layout it
 * scrolls to scrollY (clamped), the offset ExpandableText chose before changing the text. pinned is
 * set while the user has scrolled away from the end, so new text does not pull the view down.
 */
public final class ScrollContainer extends ScrollView {
   public static final int MAX_HEIGHT_DP = 160;

   public boolean pinned;
   /** Offset to restore after the next layout; Integer.MAX_VALUE means the end. */
   public int scrollY;

   public ScrollContainer(Context context) {
      super(context);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int maxHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
      int mode = MeasureSpec.getMode(heightMeasureSpec);
      int size = MeasureSpec.getSize(heightMeasureSpec);
      int limited = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limited, MeasureSpec.AT_MOST));
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
      scrollTo(0, Math.min(Math.max(scrollY, 0), range));
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      boolean handled = super.onTouchEvent(event);
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_MOVE) {
         pinned = true;
      } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
         // Letting go at the end releases the pin.
         pinned = canScrollVertically(1);
      }
      scrollY = getScrollY();
      return handled;
   }
}
