package unnamed;

/**
 * The scroll position of a scrolling layout, in pixels from the top, and how far it can go
 * (maxValue, set when the layout is measured). value is a state, so composables that read it
 * recompose when it changes; the scrolling layouts place their content again.
 */
public final class ScrollState {
   private final MutableStateHolder valueState;
   private int maxValue = Integer.MAX_VALUE;
   final java.util.ArrayList<ModifierNode> layouts = new java.util.ArrayList<>();

   public ScrollState(int initial) {
      valueState = new MutableStateHolder(initial);
   }

   public int getValue() {
      return ((Number) valueState.getValue()).intValue();
   }

   public int getMaxValue() {
      return maxValue;
   }

   void setMaxValue(int max) {
      maxValue = Math.max(0, max);
      if (getValue() > maxValue) {
         valueState.setValue(maxValue);
      }
   }

   /** Scrolls by delta pixels within 0..maxValue; returns the distance actually scrolled. */
   public float scrollBy(float delta) {
      int current = getValue();
      int target = Math.max(0, Math.min(maxValue, Math.round(current + delta)));
      if (target != current) {
         valueState.setValue(target);
         for (ModifierNode node : layouts) {
            node.invalidateMeasure();
         }
      }
      return target - current;
   }

   /** Jumps to position (within 0..maxValue). */
   public void scrollTo(int position) {
      scrollBy(position - getValue());
   }
}
