package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

/**
 * Semantics node that publishes the scroll offset, the axis range, an optional action, a scroll-by
 * action and the item range.
 */
public final class ScrollSemanticsNode extends ModifierNode implements SemanticsModifier {
        public boolean reverse;
        public ScrollConfig config;
        public ScrollAxis axis;
        public ScrollRange scrollRange;
        public ScrollAction beforeScroll;
        public ScrollAction afterScroll;
        public Function0 onDispose;

        @Override
        public final void applySemantics(PropertyWriter propertyWriter) {
            PropertyTable.requireWritable(propertyWriter);
            ScrollAction scrollAction = this.beforeScroll;
            propertyWriter.accept(SemanticsKeys.ScrollOffset, scrollAction);
            // A vertical axis publishes under VerticalRange, and any other axis under
            // HorizontalRange. scrollRange must already be set by initRanges, or this fails as
            // uninitialized.
            if (this.axis == ScrollAxis.Vertical) {
                ScrollRange scrollRange = this.scrollRange;
                if (scrollRange != null) {
                    propertyWriter.accept(SemanticsKeys.VerticalRange, scrollRange);
                } else {
                    ComposeUtil.throwUninitialized("scrollAxisRange");
                    throw null;
                }
            } else {
                ScrollRange scrollRange2 = this.scrollRange;
                if (scrollRange2 != null) {
                    propertyWriter.accept(SemanticsKeys.HorizontalRange, scrollRange2);
                } else {
                    ComposeUtil.throwUninitialized("scrollAxisRange");
                    throw null;
                }
            }
            ScrollAction scrollAction2 = this.afterScroll;
            // afterScroll is non-null only when reverse was true at the last initRanges, so the
            // action is published only then.
            if (scrollAction2 != null) {
                propertyWriter.accept(ActionKeys.ScrollToIndex, new ActionWrapper(null, scrollAction2));
            }
            ScrollHandler handler = new ScrollHandler(2);
            handler.owner = this;
            // The fence orders the handler's owner store before the handler is wrapped and
            // published.
            VarHandle.storeStoreFence();
            propertyWriter.accept(ActionKeys.ViewportLength, new ActionWrapper(null, new ActionLambda(22, handler)));
            // The arguments are (maxRange, 1) when reversed and (1, maxRange) otherwise. For
            // example, a maxRange of 5 gives (5, 1) or (1, 5).
            ScrollRangeInfo scrollRangeInfo = this.config.isReversed ? new ScrollRangeInfo(((Number) this.config.maxRange.getValue()).intValue(), 1) : new ScrollRangeInfo(1, ((Number) this.config.maxRange.getValue()).intValue());
            propertyWriter.accept(SemanticsKeys.ItemRange, scrollRangeInfo);
        }

        @Override
        public final boolean isClearOnDetach() {
            return false;
        }

        /**
         * Must run before applySemantics. It builds the range from handlers of kind 0 and 1, each
         * owning this node.
         */
        public final void initRanges() {
            ScrollHandler first = new ScrollHandler(0);
            first.owner = this;
            // Each fence orders a handler's owner store before that handler is shared.
            VarHandle.storeStoreFence();
            ScrollHandler second = new ScrollHandler(1);
            second.owner = this;
            VarHandle.storeStoreFence();
            this.scrollRange = new ScrollRange(first, second);

            ScrollAction action;
            if (this.reverse) {
                action = new ScrollAction(1);
                action.owner = this;
                VarHandle.storeStoreFence();
            } else {
                action = null;
            }
            // Setting null when reverse is false clears any action left from an earlier call.
            this.afterScroll = action;
        }
    }
