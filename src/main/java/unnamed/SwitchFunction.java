/*
 * One Function2 runs many unrelated two-argument callbacks by switching on caseId, which is fixed
 * at construction, and casting target and both arguments to the types that case expects. Some
 * cases are composition bodies driven by a UiComposer and its changed flags. Others handle pointer
 * or drag events by launching tasks or forwarding offsets. Snapshot-apply cases work under the
 * receiver's lock and signal channels or resume continuations only after releasing it. The
 * remaining cases are a flow context check, text searches that return index and length pairs, and
 * packed alignment math.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

public final class SwitchFunction implements Function2 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same case.
     */
    public final int caseId;
    /**
     * The receiver for the chosen case, assigned after construction; invoke casts it unchecked, so
     * a target of the wrong type throws ClassCastException.
     */
    public Object target;

    public SwitchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Stays null where a search finds nothing or a branch bails out (cases 12, 16, 17, 18,
        // 19); cases 12 and 16 fill it under a lock and use it after the lock is released.
        Object result = null;

        switch (caseId) {
            case 0: {
                RectMatcher receiver = (RectMatcher) target;
                RectF srcRect = (RectF) arg1; RectF dstRect = (RectF) arg2;
                FloatRect src = ColorTokens.toFloatRect(srcRect);
                FloatRect dst = ColorTokens.toFloatRect(dstRect);
                // Mode 4 asks whether the rectangles overlap; any other mode asks only whether dst
                // contains the center of src, so overlapping rectangles can still fail when the
                // source center lies outside dst.
                switch (receiver.mode) {
                    case 4: { return src.overlaps(dst); }
                    default: { return dst.contains(src.center()); }
                }
            }
            case 1: {
                LocalColors receiver = (LocalColors) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false and changed = 3 gives true. When this check
                // fails, skipToGroupEnd() is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x3) != 0x2)) {
                    ColorsProvider.provide(receiver, io.mo.xiaoaiplug.AppRoot.INSTANCE, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiModifier modifier = (UiModifier) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;

                // The incoming changed is ignored here; the flags come from updateChangedFlags(1).
                Boxes.box(modifier, composer, RuntimeKit.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                RemovalTracker receiver = (RemovalTracker) target;
                // The integer argument is unboxed and not used any further here.
                int i = (int) arg1;
                // The three type checks are independent, so an argument that implements several of
                // these types gets every matching treatment in this order.
                if (arg2 instanceof NodeCallback) {
                    NodeCallback callback = (NodeCallback) arg2;
                    result = receiver.released;
                    // The released set is created lazily on the first NodeCallback and then
                    // reused; each callback is both recorded there and queued on nodeQueue.
                    if (result == null) {
                        result = new ObjectSet();
                        receiver.released = (ObjectSet) result;
                    }
                    receiver.released.add(callback);
                    receiver.nodeQueue.enqueue(callback);
                }
                if (arg2 instanceof RememberedHolder) {
                    receiver.forget((RememberedHolder) arg2);
                }
                if (arg2 instanceof ScopeHandle) {
                    ((ScopeHandle) arg2).release();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TokenSpec receiver = (TokenSpec) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The incoming changed is ignored; the flags come from updateChangedFlags(1).
                ColorTokens.text(receiver, composer, RuntimeKit.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                LabeledEntry receiver = (LabeledEntry) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // startReplaceGroup and end(false) bracket the label read and must stay paired.
                composer.startReplaceGroup(666084174);
                String label = receiver.label;
                composer.end(false);
                return label;
            }
            case 6: {
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 0x3) != 0x2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7:
            {
                DragGestureHandler receiver = (DragGestureHandler) target;
                PointerChange params = (PointerChange) arg1;
                BoxedOffset offset = (BoxedOffset) arg2;
                // getClass() throws NullPointerException when params is null, before any task is
                // created; the offset argument is unused.
                params.getClass();
                // Wraps the receiver and the pointer change in a SwitchTask and launches it in the
                // receiver's scope.
                Sizing.launch(receiver.scope, null, new SwitchTask(receiver, params, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                DragListener receiver = (DragListener) target;
                PointerChange event = (PointerChange) arg1;
                // Only the boxed offset value reaches onDrag; the pointer change is ignored.
                receiver.onDrag(((BoxedOffset) arg2).value);
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnSpec receiver = (ColumnSpec) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The incoming changed is ignored; the flags come from updateChangedFlags(9).
                int flags = RuntimeKit.updateChangedFlags(9);
                Column.column(receiver, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                SwitchAction receiver = (SwitchAction) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The incoming changed is overwritten with updateChangedFlags(7) before rendering.
                changed = RuntimeKit.updateChangedFlags(7);
                receiver.render(composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                ObservationScope receiver = (ObservationScope) target;
                Set arg_1 = (Set) arg1;
                // The snapshot handle is not used.
                SnapshotHandle arg_2 = (SnapshotHandle) arg2;

                // Everything below holds receiver.lock, including the callback for each observed
                // element, the offers to waiters and the clearing of waiters.
                synchronized (receiver.lock) {
                    ReadOnlyObjectSet observed = receiver.observed;
                    // The consumer's fields are filled before the fence, so those stores are
                    // ordered before any later store that could publish the consumer.
                    SwitchConsumer callback = new SwitchConsumer(20);
                    callback.first = arg_1;
                    callback.second = receiver;
                    VarHandle.storeStoreFence();
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
                    // walk the occupied slots of the open-addressed set, eight control bytes per word
                    Object[] elements = observed.elements;
                    long[] metadata = observed.metadata;
                    // The last word read is metadata.length - 2, so the final metadata word is
                    // never visited, and an array shorter than two words gives no walk at all.
                    int size = metadata.length - 2;
                    if (size >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // A control byte below 128 marks an occupied slot; when the test
                            // leaves every byte's high bit set, the word has no occupied slot and
                            // is skipped whole.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for each word before the last and 7 for the last: i = 0
                                // and size = 3 gives ~(-3) = 2, sign bit 0, so 8; i = size gives
                                // ~0 = -1, sign bit 1, so 7.
                                int bitCount = 8 - (~(i - size) >>> 31);
                                for (int k = 0; k < bitCount; k++) {
                                    if ((slot & 0xffL) < 128L) {
                                        // The element index is the word index times eight plus the
                                        // byte position, for example word 2 and byte 5 give
                                        // element 21.
                                        callback.invoke(elements[(i << 3) + k]);
                                    }
                                    // Shifting moves the next control byte into the low eight bits
                                    // for the next test.
                                    slot >>= 8;
                                }
                                // Only the last word yields fewer than 8, so this ends the walk
                                // right after it.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == size) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Each waiter is offered Unit once, after every observed element has gone to
                    // the callback, and is walked with the same slot scan.
                    ObjectSet waiters = receiver.waiters;
                    Object[] waiterElements = waiters.elements;
                    long[] waiterMetadata = waiters.metadata;
                    int waiterSize = waiterMetadata.length - 2;
                    if (waiterSize >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = waiterMetadata[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int bitCount = 8 - (~(i - waiterSize) >>> 31);
                                for (int k = 0; k < bitCount; k++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((SignalChannel) waiterElements[(i << 3) + k]).offer(Unit.INSTANCE);
                                    }
                                    slot >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == waiterSize) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Waiters are cleared after being offered, so a later apply signals only
                    // waiters added after this one.
                    receiver.waiters.clear();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RecomposeCoordinator receiver = (RecomposeCoordinator) target;
                Set arg_1 = (Set) arg1;
                // The snapshot handle is not used.
                SnapshotHandle arg_2 = (SnapshotHandle) arg2;

                synchronized (receiver.stateLock) {
                    // Changes are recorded only when the state compares at or above Idle.
                    // Otherwise result stays null and nothing is resumed.
                    if (((CoordinatorState) receiver.stateFlow.getValue()).compareTo(CoordinatorState.Idle) >= 0) {
                        ObjectSet changes = receiver.pendingChanges;
                        // An ObjectSetWrapper is scanned through its backing slots, as in case 11;
                        // any other Set uses its iterator. Both paths apply the same filter before
                        // adding to pendingChanges.
                        if (arg_1 instanceof ObjectSetWrapper) {
                            ObjectSet backing = ((ObjectSetWrapper) arg_1).backing;
                            {
                                Object[] elements = backing.elements;
                                long[] metadata = backing.metadata;
                                int size = metadata.length - 2;
                                if (size >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                            int bitCount = 8 - (~(i - size) >>> 31);
                                            for (int k = 0; k < bitCount; k++) {
                                                if ((slot & 255) < 128) {
                                                    int index = (i << 3) + k;
                                                    Object value = elements[index];
                                                    // A TrackedRecord is recorded only when it has flag
                                                    // 1; every other value is recorded unconditionally.
                                                    if (!(value instanceof TrackedRecord) || ((TrackedRecord) value).hasFlag(1)) {
                                                        changes.add(value);
                                                    }
                                                }
                                                slot >>= 8;
                                            }
                                            if (bitCount != 0x8) {
                                                break;
                                            }
                                        }
                                        if (i != size) {
                                            i++;
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            {
                                Iterator iterator = arg_1.iterator();
                                while (iterator.hasNext()) {
                                    Object obj = iterator.next();
                                    if (!(obj instanceof TrackedRecord) || ((TrackedRecord) obj).hasFlag(1)) {
                                        changes.add(obj);
                                    }
                                }
                            }
                        }
                        // The continuation is taken while the lock is held and resumed only after
                        // the lock is released, so resume never runs under stateLock.
                        result = receiver.takeContinuation();
                    }
                }
                if (result != null) {
                    ((Resumable) result).resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                FlowContextCheck receiver = (FlowContextCheck) target;
                int count = (Integer) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Counts the emitting context's elements that agree with the collector's context
                // and returns the running count, or Integer.MIN_VALUE once an element disagrees.
                CoroutineContext.Key key = element.getKey();

                CoroutineContext.Element value = receiver.collectContext.get(key);

                // For the job element, identity is not required; the emitting job passes if
                // walking its parents reaches the collector's job.
                if (key == AppTheme.jobKey) {
                    JobHandle collectJob = (JobHandle) value;
                    JobHandle emittingJob = (JobHandle) element;
                    JobHandle job = emittingJob;
                    // The walk stops at collectJob, at null, or at the first job that is not a
                    // ScopedJob, and that job then counts as the nearest valid job.
                    while (job != null && job != collectJob && job instanceof ScopedJob) {
                        // The parent handle is read with a volatile load through Unsafe at the
                        // stored field offset; a null handle ends the walk with null.
                        ParentHandle parent = (ParentHandle) UnsafeHolder.unsafe.getObjectVolatile(job, JobOffsets.parentOffset);
                        if (parent != null) {
                            job = parent.getParent();
                        } else {
                            job = null;
                        }
                    }
                    JobHandle nearestValidJob = job;
                    if (nearestValidJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + nearestValidJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job adds nothing; for example, count 2 with a non-null
                    // collectJob returns 3.
                    count = count + ((collectJob != null) ? 1 : 0);

                } else if (element != value) {
                    // For any other key, a match requires the very same element instance, and
                    // equals is not consulted.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 14:
            {
                ScrollNode receiver = (ScrollNode) target;
                float x = (Float) arg1;
                float y = (Float) arg2;
                // Launches a ScrollTask for x and y in the receiver's scope and always reports
                // true.
                Sizing.launch(receiver.getScope(), null, new ScrollTask(receiver, x, y, null), 3);
                return true;
            }
            case 15:
            {
                TimestampHolder receiver = (TimestampHolder) target;
                PointerChange params = (PointerChange) arg1;
                BoxedOffset holder = (BoxedOffset) arg2;
                // The change is consumed before the holder's value is copied into the receiver.
                params.consume();
                receiver.value = holder.value;
                return Unit.INSTANCE;
            }
            case 16:
            {
                ReadObserver receiver = (ReadObserver) target;
                Set x = (Set) arg1;
                // The snapshot handle is not used.
                SnapshotHandle y = (SnapshotHandle) arg2;

                synchronized (receiver.lock) {
                    // Without readObjects, the receiver's readSet is checked against the change
                    // set as a whole; otherwise each occupied slot of readObjects is tested for
                    // membership in the change set.
                    var readObjects = receiver.readObjects;
                    if (readObjects == null) {
                        if (ListJoiner.containsAny(x, receiver.readSet)) {
                            result = receiver.signal;
                        }
                    } else {
                        Object[] elements = readObjects.elements;
                        long[] metadata = readObjects.metadata;

                        int size = metadata.length - 2;
                        if (size >= 0) {
                            int i = 0;
                            scan: while (true) {
                                long slot = metadata[i];
                                if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                    int bitCount = 8 - (~(i - size) >>> 31);

                                    for (int k = 0; k < bitCount; ++k) {
                                        if ((slot & 255L) < 128L && x.contains(elements[(i << 3) + k])) {
                                            result = receiver.signal;
                                            // The labelled break leaves both loops at the first
                                            // read object found in the change set, because one hit
                                            // is enough to signal.
                                            break scan;
                                        }

                                        slot >>= 8;
                                    }

                                    if (bitCount != 8) {
                                        break;
                                    }
                                }

                                if (i == size) {
                                    break;
                                }

                                ++i;
                            }
                        }
                    }
                }

                // The signal is offered after the lock is released.
                if (result != null) {
                    ((SignalChannel) result).offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ChangeNotifier receiver = (ChangeNotifier) target;
                Set change = (Set) arg1;
                SnapshotHandle to = (SnapshotHandle) arg2;

                // pending merges change sets between dispatches: null becomes the set itself, one
                // set becomes a two-element list, and a list gets the new set appended.
                AtomicReference ref = receiver.pending;

                Object expect;
                Object update;
                do {
                    expect = ref.get();
                    if (expect == null) {
                        update = (Collection) change;
                    } else if (expect instanceof Set) {
                        update = ButtonKt.listOf(new Set[] {(Set) expect, (Set) change});
                    } else {
                        // Any other stored value is reported and the method returns null without
                        // dispatching.
                        if (!(expect instanceof List)) {
                            Diagnostics.report("Unexpected notification");
                            Logger.unreachable();
                            return result;
                        }

                        update = (Collection) ((List) expect);
                        update = CollectionsKt.plus((Collection) update, ButtonKt.listOf((Set) change));
                    }
                } while (!ref.compareAndSet(expect, update));

                // A DispatchAction targeting the receiver goes to the scheduler only when
                // requestDispatch returns true; otherwise the merged changes remain in pending.
                if (receiver.requestDispatch()) {
                    Function1 scheduler = receiver.scheduler;
                    DispatchAction action = new DispatchAction(22);
                    action.target = receiver;
                    VarHandle.storeStoreFence();
                    scheduler.invoke(action);
                }

                result = Unit.INSTANCE;
                return result;
            }
            case 18: {
                char[] receiver = (char[]) target;
                CharSequence text = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                text.getClass();
                // Case-sensitive search for the first of the receiver's characters at or after
                // startIndex. The pair holds the index and a match length of 1, for example chars
                // ',' and ';' in "a;b" from 0 give (1, 1).
                int i = StringsKt.indexOfAny(text, receiver, startIndex, false);
                if (i >= 0) {
                    result = new Pair(Integer.valueOf(i), 1);
                }
                // null means none of the characters occur at or after startIndex.
                return result;
            }
            case 19: {
                List receiver = (List) target;
                CharSequence arg_1 = (CharSequence) arg1;
                int arg_2 = (Integer) arg2;
                arg_1.getClass();
                Pair raw = null;
                // A single needle uses a plain indexOf; with several needles, each position is
                // tried in turn.
                if (receiver.size() == 1) {
                    String needle = (String) CollectionsKt.single(receiver);
                    int idx = StringsKt.indexOf(arg_1, needle, arg_2, false);
                    if (idx >= 0) {
                        raw = new Pair(Integer.valueOf(idx), needle);
                    }
                } else {
                    // A negative start is clamped to 0, and the scan runs up to and including the
                    // text length.
                    int index = arg_2 < 0 ? 0 : arg_2;
                    int last = IntProgression.Companion.fromClosedRange(index, arg_1.length(), 1).getLast();
                    Pair found = null;
                    // Non-String text is compared with regionMatchesImpl and String text with
                    // String.regionMatches; the two loops are otherwise identical.
                    if (!(arg_1 instanceof String)) {
                        while (true) {
                            if (index > last) break;
                            var iterator = receiver.iterator();

                            Object hit = null;
                            // At each position the needles are tried in list order and the first
                            // match wins, so order beats length: ["a", "ab"] on "xab" from 0
                            // yields (1, "a").
                            while ((iterator).hasNext()) {
                                Object candidate = iterator.next();
                                String prefix = (String) candidate;
                                if (StringsKt.regionMatchesImpl(prefix, 0, arg_1, index, prefix.length(), false)) {
                                    hit = candidate;
                                    break;
                                }
                            }

                            String match = (String) hit;
                            if (match != null) {
                                found = new Pair(Integer.valueOf(index), match);
                                break;
                            }

                            if (index == last) {
                                break;
                            }

                            index++;
                        }
                    } else {
                        while (true) {
                            if (index > last) {
                                break;
                            }
                            var iterator = receiver.iterator();

                            Object hit = null;
                            while ((iterator).hasNext()) {
                                Object candidate = iterator.next();
                                String prefix = (String) candidate;
                                if (prefix.regionMatches(0, (String) arg_1, index, prefix.length())) {
                                    hit = candidate;
                                    break;
                                }
                            }

                            String match = (String) hit;
                            if (match != null) {
                                found = new Pair(Integer.valueOf(index), match);
                                break;
                            }

                            if (index == last) {
                                break;
                            }

                            index++;
                        }
                    }
                    raw = found;
                }
                if (raw != null) {
                    // The matched string is replaced by its length, so (1, "ab") becomes (1, 2);
                    // when nothing matched the result stays null.
                    result = new Pair(raw.getFirst(), Integer.valueOf(((String) raw.getSecond()).length()));
                }
                return result;
            }
            case 20: {
                TextClassification receiver = (TextClassification) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // startReplaceGroup and end(false) bracket the label read and must stay paired.
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null".
                result = String.valueOf(receiver.getLabel());
                composer.end(false);
                return result;
            }
            case 21: {
                RemoteAction receiver = (RemoteAction) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // startReplaceGroup and end(false) bracket the title read and must stay paired.
                composer.startReplaceGroup(-1376593684);
                result = receiver.getTitle().toString();
                composer.end(false);
                return result;
            }
            case 22: {
                Function3 receiver = (Function3) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // As in case 1, the body runs unless the low two bits of changed equal 2.
                if (composer.shouldExecute(changed & 1, (changed & 0x3) != 0x2)) {
                    Arrangement space = Arrangements.top;
                    Alignment hPlacement = Alignments.start;
                    EmptyModifier vPlacement = EmptyModifier.INSTANCE;
                    MeasurePolicy rememberedValue =
                            MeasurePolicies.columnMeasurePolicy(space, hPlacement, composer, 54);
                    // The compound key hash is folded to an int and stored on the node below.
                    int uniqueId = Long.hashCode(composer.compoundKeyHash);
                    LocalMap composite = composer.currentLocals();
                    UiModifier applied = ComposedModifiers.materialize(composer, vPlacement);
                    Defaults.instance.getClass();
                    Function0 nodeFactory = LayoutNodeKeys.constructor;
                    // startNode is paired with end(true) below; between them a node is created
                    // when the composer is inserting and reused otherwise.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, reuse hook and modifier are applied to
                    // the node in this order before its content runs.
                    NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, rememberedValue);
                    NodeUpdater.set(LayoutNodeKeys.setLocals, composer, composite);
                    NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, uniqueId);
                    NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
                    NodeUpdater.set(LayoutNodeKeys.setModifier, composer, applied);
                    // The receiver supplies the column content and is invoked with
                    // ColumnScope.instance inside the node.
                    receiver.invoke(ColumnScope.instance, composer, 0x6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                UpdateInfo receiver = (UpdateInfo) target;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The incoming changed is replaced by updateChangedFlags(9).
                changed = RuntimeKit.updateChangedFlags(9);
                UpdateDialogsKt.UpdateHeader(receiver, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Function1 receiver = (Function1) target;
                Unit ignored = (Unit) arg2;
                // Calls the receiver with the first argument only; the second is cast to Unit and
                // dropped.
                receiver.invoke(arg1);
                return Unit.INSTANCE;
            }
            case 25: {
                LineAligner receiver = (LineAligner) target;
                PackedSize x = (PackedSize) arg1;
                LayoutDirection y = (LayoutDirection) arg2;
                // Aligns along one axis using the high 32 bits of the packed size and puts the
                // result in the high 32 bits of the offset, with the low half 0; for example, an
                // alignment result of 40 gives 40L << 32.
                return PackedOffset.of((long) receiver.align(0, (int) (x.value >> 32), y) << 32);
            }
            default: {
                // Every caseId other than 0 through 25 lands here, so target must be an Alignment;
                // it aligns a zero size within the full packed size.
                Alignment receiver = (Alignment) target;
                PackedSize x = (PackedSize) arg1;
                LayoutDirection y = (LayoutDirection) arg2;
                return PackedOffset.of(receiver.align(0L, x.value, y));
            }


        }
    }
}
