package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A modifier node (kind 0x80000) that can scroll so that an area of a descendant becomes visible.
 */
public interface BringIntoViewParent {
   int KIND_BRING_INTO_VIEW = 0x80000;

   /** Reveals the rectangle (a FloatRect, or null for the whole child) that rect returns, in child's coordinates. */
   Object bringChildIntoView(LayoutCoordinates child, Function0 rect);
}
