package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listener of ExpandableText's toggle row: runs the toggle callback bound with it. */
public final class ToggleClickListener implements View.OnClickListener {
   public Function0<?> onToggle;

   @Override
   public void onClick(View view) {
      onToggle.invoke();
   }
}
