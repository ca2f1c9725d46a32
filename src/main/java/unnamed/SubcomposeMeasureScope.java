package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The scope a subcompose layout measures in: a MeasureScope that can also compose a slot of UI
 * (subcompose) and get its root nodes to measure.
 */
public final class SubcomposeMeasureScope implements MeasureScope {
   private final SubcomposeState state;
   private final MeasureScope scope;

   SubcomposeMeasureScope(SubcomposeState state, MeasureScope scope) {
      this.state = state;
      this.scope = scope;
   }

   @Override
   public Density getDensity() {
      return scope.getDensity();
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return scope.getLayoutDirection();
   }

   /** Composes content.invoke(composer, changed) as the slot slotId and returns what it emitted. */
   public List<Measurable> subcompose(Object slotId, Function2 content) {
      return state.subcompose(slotId, content);
   }
}
