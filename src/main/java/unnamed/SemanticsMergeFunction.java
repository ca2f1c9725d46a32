/*
 * One Lambda class stands in for thirty two-argument functions: each is a shared static instance
 * whose kind selects a case in invoke. Most cases are semantics merge rules, which keep the first
 * value, concatenate lists, combine labeled values, or throw for properties that must not merge.
 * Other cases build a fixed spring, compare exit states, join reasons into text, skip composer
 * groups, or apply a measure policy, modifier or locals to a LayoutNode. Every instance passes
 * arity 2, which matches Function2.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SemanticsMergeFunction extends Lambda implements Function2 {
    public static final SemanticsMergeFunction animationSpec = new SemanticsMergeFunction(2, 0);
    public static final SemanticsMergeFunction exitState = new SemanticsMergeFunction(2, 1);
    public static final SemanticsMergeFunction stringJoin = new SemanticsMergeFunction(2, 2);
    public static final SemanticsMergeFunction unitMergeOne = new SemanticsMergeFunction(2, 3);
    public static final SemanticsMergeFunction unitMergeTwo = new SemanticsMergeFunction(2, 4);
    public static final SemanticsMergeFunction unitMergeThree = new SemanticsMergeFunction(2, 5);
    public static final SemanticsMergeFunction unitMergeFour = new SemanticsMergeFunction(2, 6);
    public static final SemanticsMergeFunction keepReceiver = new SemanticsMergeFunction(2, 7);
    public static final SemanticsMergeFunction setMeasurePolicy = new SemanticsMergeFunction(2, 8);
    public static final SemanticsMergeFunction setModifier = new SemanticsMergeFunction(2, 9);
    public static final SemanticsMergeFunction setLocals = new SemanticsMergeFunction(2, 10);
    public static final SemanticsMergeFunction concatLists = new SemanticsMergeFunction(2, 11);
    public static final SemanticsMergeFunction keepFirst = new SemanticsMergeFunction(2, 12);
    public static final SemanticsMergeFunction appendLists = new SemanticsMergeFunction(2, 13);
    public static final SemanticsMergeFunction keepFirstPaint = new SemanticsMergeFunction(2, 14);
    public static final SemanticsMergeFunction keepFirstShadow = new SemanticsMergeFunction(2, 15);
    public static final SemanticsMergeFunction keepFirstUnit = new SemanticsMergeFunction(2, 16);
    public static final SemanticsMergeFunction keepFirstUnitTwo = new SemanticsMergeFunction(2, 17);
    public static final SemanticsMergeFunction dialogMergeError = new SemanticsMergeFunction(2, 18);
    public static final SemanticsMergeFunction popupMergeError = new SemanticsMergeFunction(2, 19);
    public static final SemanticsMergeFunction keepFirstUnitThree = new SemanticsMergeFunction(2, 20);
    public static final SemanticsMergeFunction paneTitleMergeError = new SemanticsMergeFunction(2, 21);
    public static final SemanticsMergeFunction keepFirstRole = new SemanticsMergeFunction(2, 22);
    public static final SemanticsMergeFunction keepFirstRect = new SemanticsMergeFunction(2, 23);
    public static final SemanticsMergeFunction keepFirstString = new SemanticsMergeFunction(2, 24);
    public static final SemanticsMergeFunction appendListsTwo = new SemanticsMergeFunction(2, 25);
    public static final SemanticsMergeFunction keepFirstFloat = new SemanticsMergeFunction(2, 26);
    public static final SemanticsMergeFunction keepFirstStringTwo = new SemanticsMergeFunction(2, 27);
    public static final SemanticsMergeFunction keepFirstBoolean = new SemanticsMergeFunction(2, 28);
    public static final SemanticsMergeFunction mergeLabeled = new SemanticsMergeFunction(2, 29);
    /**
     * Fixed at construction; 29, the mergeLabeled instance, is the only kind that reaches the
     * default case.
     */
    public final int kind;

    public SemanticsMergeFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Map entries = SpringThresholds.table;
                // Both inputs are ignored, so every call returns a new spring built from the same
                // constants.
                return ComposeUtils.spring(0.0F, 400.0F, PackedSize.box(4294967297L), 1);
            }
            case 1: {
                ExitState from = (ExitState) a;
                ExitState to = (ExitState) b;
                boolean exited = false;
                // True only when both states are the same and that state is PostExit.
                if (from == to && to == ExitState.PostExit) {
                    exited = true;
                }

                return exited;
            }
            case 2: {
                String joined = (String) a;
                Reason reason = (Reason) b;
                // Folds reasons into a comma-separated list; for example, "" and A give "A", then
                // "A" and B give "A, B".
                return joined.length() == 0 ? reason.toString() : (new StringBuilder(joined)).append(", ").append(reason).toString();
            }
            case 3: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 passes (0, false), and if the composer declines, the
                // group is skipped. Cases 4 to 6 repeat this case exactly.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LayoutNode node = (LayoutNode) a;
                ((Number) b).intValue();
                // getClass here only forces a null check on the node; a null node throws and a
                // non-null one is left unchanged.
                node.getClass();
                return unit;
            }
            case 8: {
                LayoutNode node = (LayoutNode) a;
                node.setMeasurePolicy((MeasurePolicy) b);
                return unit;
            }
            case 9: {
                LayoutNode node = (LayoutNode) a;
                node.setModifier((UiModifier) b);
                return unit;
            }
            case 10: {
                LayoutNode node = (LayoutNode) a;
                LocalMap locals = (LocalMap) b;
                // The locals are stored before they are read, so every value below comes from
                // them.
                node.locals = locals;
                NodeChain chain = node.nodes;
                node.viewConfiguration = (android.view.ViewConfiguration) locals.read(AndroidLocals.viewConfiguration);
                LayoutDirection style = (LayoutDirection) locals.read(AndroidLocals.layoutDirection);
                // All of the following runs only on an actual direction change: the node is marked
                // dirty, its parent or owner view is invalidated, a remeasure is requested, and
                // every node in the chain is notified.
                if (node.layoutDirection != style) {
                    node.layoutDirection = style;
                    node.markDirty();
                    LayoutNode parent = node.parent();
                    // A root node has no parent, so the owner view is invalidated in its place, if
                    // there is one.
                    if (parent != null) {
                        parent.invalidate();
                    } else {
                        ComposeHostView placement = node.owner;
                        if (placement != null) {
                            placement.invalidate();
                        }
                    }

                    node.requestRemeasure();

                    for (ModifierNode chained = chain.head; chained != null; chained = chained.child) {
                        chained.onStyleChanged();
                    }
                }

                // Density is applied on every call, whether or not the direction changed.
                node.setDensity((Density) locals.read(AndroidLocals.density));
                ModifierNode current = chain.head;
                // aggregateChildKindSet lets the whole walk be skipped when no node in the chain,
                // or below it, has bit 32768 set.
                if ((current.aggregateChildKindSet & 32768) != 0) {
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 32768) != 0) {
                            ModifierNode visiting = current;
                            GrowableVector pending = null;

                            // Depth-first walk over the node and its delegates of this kind.
                            while (visiting != null) {
                                if (visiting instanceof LocalsConsumerNode) {
                                    // A locals consumer forwards to its delegate: an attached
                                    // delegate updates now, and a detached one is flagged
                                    // pendingUpdate for later.
                                    ModifierNode delegate = visiting.delegate;
                                    if (delegate.isAttached) {
                                        delegate.onStyleChanged();
                                    } else {
                                        delegate.pendingUpdate = true;
                                    }
                                } else if ((visiting.kindSet & 32768) != 0 && visiting instanceof ChildrenNode) {
                                    ModifierNode child = ((ChildrenNode) visiting).children;
                                    int matches = 0;

                                    // The first matching child is followed directly. Once a second
                                    // match appears, both the held child and the new one go into
                                    // pending, and visiting becomes null.
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 32768) != 0) {
                                            ++matches;
                                            if (matches == 1) {
                                                visiting = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new GrowableVector(new ModifierNode[16]);
                                                }

                                                if (visiting != null) {
                                                    pending.add(visiting);
                                                    visiting = null;
                                                }

                                                pending.add(child);
                                            }
                                        }
                                    }

                                    // With exactly one match, the walk continues into that child
                                    // without touching pending.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }

                                // The next node comes from pending; the walk for this chain entry
                                // ends when pop yields null.
                                visiting = NodeTraversal.pop(pending);
                            }
                        }

                        // Stops early once no later node in the chain carries the kind.
                        if ((current.aggregateChildKindSet & 32768) == 0) {
                            return unit;
                        }
                    }
                }

                return unit;
            }
            case 11: {
                List first = (List) a;
                List second = (List) b;
                // A null first list counts as empty; the result is first's items followed by
                // second's.
                return CollectionsKt.plus(first == null ? EmptyList.INSTANCE : first, second);
            }
            case 12:
                // Keep-first merges return a unchanged and ignore b; cases 14 to 24 and 27 to 28
                // work the same way.
                return (Payload) a;
            case 13: {
                List first = (List) a;
                List second = (List) b;
                // When first is null, second itself is returned, not a copy; otherwise a new list
                // is built, e.g. [1] and [2] give [1, 2].
                if (first != null) {
                    ArrayList merged = new ArrayList(first);
                    merged.addAll(second);
                    second = merged;
                }

                return second;
            }
            case 14:
                return (Paint) a;
            case 15:
                return (Shadow) a;
            case 16:
                return (Unit) a;
            case 17:
                return (Unit) a;
            case 18:
                // IsDialog, IsPopup and PaneTitle must never be merged, so calling any of these
                // cases throws.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 19:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 20:
                return (Unit) a;
            case 21:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 22:
                return (Role) a;
            case 23:
                return (FloatRect) a;
            case 24:
                return (String) a;
            case 25: {
                List first = (List) a;
                List second = (List) b;
                if (first != null) {
                    ArrayList merged = new ArrayList(first);
                    merged.addAll(second);
                    second = merged;
                }

                return second;
            }
            case 26: {
                Float value = (Float) a;
                ((Number) b).floatValue();
                return value;
            }
            case 27:
                return (String) a;
            case 28:
                return (Boolean) a;
            default: {
                LabeledValue first = (LabeledValue) a;
                LabeledValue second = (LabeledValue) b;
                String text;
                // Each field comes from first when it is set there, else from second. For example,
                // first (null, v1) and second (t2, v2) give (t2, v1).
                if (first == null || (text = first.text) == null) {
                    text = second.text;
                }

                Semantic value;
                if (first == null || (value = first.value) == null) {
                    value = second.value;
                }

                return new LabeledValue(text, value);
            }
        }
    }
}
