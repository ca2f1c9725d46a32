/*
 * Measures the child with the given constraints, then reports a layout size to the measure scope
 * and places the child at its origin through OriginPlacement. During lookahead, the transition's
 * target state is passed to predicate, and a false answer makes the reported size 0 by 0. Outside
 * lookahead, or when predicate returns true, the size is the placeable's own width and height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RangeSelectionFunction extends Lambda implements Function3 {
    public final Function1 predicate;
    public final Transition state;

    public RangeSelectionFunction(Function1 predicate, Transition state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object measurable, Object constraints) {
        ModifierMeasureScope scope = (ModifierMeasureScope) receiver;
        Placeable placeable = ((ModifierMeasurable) measurable).measurePlaceable(((Constraints) constraints).value);
        long size;
        if (scope.isLookingAhead()) {
            Object value = this.state.targetState.getValue();
            if (!((Boolean) this.predicate.invoke(value)).booleanValue()) {
                size = 0L;
            } else {
                // Width goes in the high 32 bits and height in the low 32. Example: 100 by 40
                // unpacks below to width 100 and height 40.
                size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            }
        } else {
            size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        }
        OriginPlacement placement = new OriginPlacement(placeable, 2);
        return scope.layoutWithLines((int) (size >> 32), (int) (size & 4294967295L), EmptyMaps.EMPTY, placement);
    }
}
