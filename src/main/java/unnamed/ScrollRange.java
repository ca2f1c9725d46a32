package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The scroll position of a scrollable (value) and its largest value (maxValue), both read when
 * asked, as Floats.
 */
public final class ScrollRange {
   public final Function0 value;
   public final Function0 maxValue;

   public ScrollRange(Function0 value, Function0 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public String toString() {
      return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ")";
   }
}
