/*
 * Keeps a tree of event listeners rooted at nodes, where each EventListener can hold its own child
 * listeners, and routes input events through that tree. attachListeners walks a path of modifier
 * nodes downward. It reuses matching listeners until the path diverges, creates new ones after
 * that point, and can then fire per-timestamp buckets at the root's listeners. dispatchEvent runs
 * a handle pass and then a release pass while the dispatching flag is set. removeListeners and
 * flushDeferred called inside that window only record their work, and dispatchEvent replays it
 * once the flag is cleared.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class EventRegistry {
    public boolean pendingCleanup;
    public EventNode nodes;
    /**
     * True only during dispatchEvent's listener passes; removeListeners and flushDeferred check it
     * to decide whether to defer.
     */
    public boolean dispatching;
    public boolean pendingRemoval;
    public LongObjectMap cache;
    /**
     * Holds nodes whose removal was requested mid-dispatch; they are replayed and the list is
     * cleared after dispatch.
     */
    public ListenerList deferredRemovals;
    public boolean pendingFlush;
    public LayoutCoordinates owner;

    /**
     * Records timestamp on each attached node in nodes, descending one tree level for each
     * attached node. With useCache set, each touched listener is also added to the bucket for
     * timestamp in cache. The cache is emptied at the end whether or not useCache is set.
     */
    public final void attachListeners(long timestamp, List<ModifierNode> nodes, boolean useCache) {
        EventNode parent = this.nodes;
        LongObjectMap timestampCache = this.cache;
        EventNode current = parent;
        // Reuse existing listeners along the path until the first node that has none.
        boolean memoize = true;
        for (int i = 0; i < nodes.size(); i++) {
            ModifierNode node = nodes.get(i);
            // An unattached node is skipped entirely and does not move current down a level.
            if (node.isAttached) {
                // Each attached node gets a new callback bound to this registry and the node.
                node.callback = new NodeCallback(6, this, node);
                EventListener listener = null;
                if (memoize) {
                    Object[] itemsArr = current.listeners.items;
                    int count = current.listeners.size;
                    // Linear search of the current level for a listener already bound to this
                    // node.
                    for (int j = 0; j < count; j++) {
                        EventListener candidate = (EventListener) itemsArr[j];
                        if (ComposeUtil.objectsEqual(candidate.node, node)) {
                            listener = candidate;
                            break;
                        }
                    }
                }
                if (listener != null) {
                    listener.active = true;
                    listener.timestamps.add(timestamp);
                } else {
                    // Once one level has no match, every later level is created fresh, because a
                    // new listener has no children to search.
                    memoize = false;
                    listener = new EventListener();
                    listener.node = node;
                    TimestampBuffer tsBuffer = new TimestampBuffer();
                    tsBuffer.values = new long[2];
                    listener.timestamps = tsBuffer;
                    listener.queue = new PointerChanges(2);
                    listener.active = true;
                    listener.ready = true;
                    // The store-store fence keeps the listener's initializing writes ordered
                    // before the later stores that add it to its parent's list.
                    VarHandle.storeStoreFence();
                    tsBuffer.add(timestamp);
                    current.listeners.add(listener);
                }
                if (useCache) {
                    Object bucket = timestampCache.get(timestamp);
                    if (bucket == null) {
                        ListenerList list = new ListenerList();
                        timestampCache.put(timestamp, list);
                        bucket = list;
                    }
                    ((ListenerList) bucket).add(listener);
                }
                // Descend a level, so the next attached node is looked up among this listener's
                // children.
                current = listener;
            }
        }
        if (useCache) {
            long[] keys = timestampCache.keys;
            Object[] values = timestampCache.values;
            long[] ctrl = timestampCache.control;
            int lastGroup = ctrl.length - 2;
            if (lastGroup >= 0) {
                // Walk the control bytes group by group and visit every occupied slot.
                for (int g = 0; ; g++) {
                    long group = ctrl[g];
                    // Groups that this mask test reports as having no occupied slot are skipped
                    // whole.
                    if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before the last one scan 8 slots; for g == lastGroup, ~0 is -1,
                        // its shifted top bit is 1, and so only 7 slots are scanned before the
                        // loop stops.
                        int capacity = 8 - ((~(g - lastGroup)) >>> 31);
                        for (int s = 0; s < capacity; s++) {
                            // A low control byte below 128 marks an occupied slot, and the shift
                            // below moves the next slot's byte into place.
                            if ((group & 255L) < 128) {
                                // Slot index is group * 8 + s; for example, group 2 slot 3 reads
                                // entry 19.
                                long ts = keys[(g << 3) + s];
                                ListenerList prev = (ListenerList) values[(g << 3) + s];
                                // Each bucket goes only to the root's top-level listeners,
                                // together with its timestamp and the listeners collected for it.
                                Object[] listeners = this.nodes.listeners.items;
                                int lCount = this.nodes.listeners.size;
                                for (int l = 0; l < lCount; l++) {
                                    ((EventListener) listeners[l]).fire(ts, prev);
                                }
                            }
                            group >>= 8;
                        }
                        if (capacity != 8) {
                            break;
                        }
                    }
                    if (g == lastGroup) {
                        break;
                    }
                }
            }
        }
        // Cleared even when useCache is false, so buckets never outlive one call.
        timestampCache.clear();
    }

    /**
     * Returns false without calling any listener when the graph reports nothing to dispatch.
     * Otherwise it returns true if any listener handled or released the event.
     */
    public final boolean dispatchEvent(InputEventData event, boolean hasPayload) {
        ListenerList deferred = this.deferredRemovals;
        EventNode graph = this.nodes;
        PointerChanges queue = (PointerChanges) event.changes;
        boolean dispatched = graph.dispatch(queue, this.owner, event, hasPayload);
        GrowableVector listeners = graph.listeners;
        if (!dispatched) {
            return false;
        }
        // While this is set, removals and flushes are queued instead of mutating the listener list
        // mid-iteration.
        this.dispatching = true;
        boolean handled = false;
        Object[] listenersArr = listeners.items;
        int count = listeners.size;
        for (int i = 0; i < count; i++) {
            // handle is called before the OR, so every listener runs even after an earlier one
            // returned true; a true result stays true.
            if (((EventListener) listenersArr[i]).handle(event, hasPayload) || handled) {
                handled = true;
            } else {
                handled = false;
            }
        }
        Object[] listenersArr2 = listeners.items;
        int count2 = listeners.size;
        for (int j = 0; j < count2; j++) {
            // Release runs on every listener only after all handle calls, and its result is ORed
            // into the same flag.
            boolean released = ((EventListener) listenersArr2[j]).release(event);
            if (released) {
                handled = true;
            } else {
                if (handled) {
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }
        graph.afterDispatch(event);
        boolean result = handled;
        this.dispatching = false;
        // Replayed only after dispatching is cleared, so removeListeners takes its direct path
        // instead of re-queuing.
        if (this.pendingRemoval) {
            this.pendingRemoval = false;
            int size = deferred.size;
            for (int i = 0; i < size; i++) {
                removeListeners((ModifierNode) deferred.get(i));
            }
            deferred.clear();
        }
        // Runs a flush that was requested during dispatch.
        if (this.pendingFlush) {
            this.pendingFlush = false;
            flushDeferred();
        }
        // Both exits return the same result; a pending cleanup only empties the root's top-level
        // list first.
        if (this.pendingCleanup) {
            this.pendingCleanup = false;
            graph.listeners.clear();
            return result;
        }
        return result;
    }

    /**
     * Disposes every top-level listener and then empties the list, unless a cleanup is pending.
     * Called during dispatch, it only sets pendingFlush.
     */
    public final void flushDeferred() {
        EventNode eventNode = this.nodes;
        if (this.dispatching) {
            this.pendingFlush = true;
            return;
        }
        GrowableVector listeners = eventNode.listeners;
        Object[] items = listeners.items;
        int size = listeners.size;
        for (int i = 0; i < size; i++) {
            ((EventListener) items[i]).dispose();
        }
        if (this.pendingCleanup) {
            this.pendingCleanup = true;
        } else {
            eventNode.listeners.clear();
        }
    }

    /**
     * Depth-first walk using the root's reusable stack, removing and disposing every listener
     * bound to node at any depth. The children of a removed listener are not visited.
     */
    public final void removeListeners(ModifierNode node) {
        if (this.dispatching) {
            this.pendingRemoval = true;
            this.deferredRemovals.add(node);
            return;
        }
        EventNode root = this.nodes;
        ListenerList stack = root.stack;
        // The stack is shared on the root, so it is cleared before this walk starts.
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            EventNode current = (EventNode) stack.removeAt(stack.size - 1);
            int i = 0;
            while (i < current.listeners.size) {
                EventListener listener = (EventListener) current.listeners.items[i];
                if (ComposeUtil.objectsEqual(listener.node, node)) {
                    // The next listener moves into slot i, so the index stays.
                    current.listeners.remove(listener);
                    listener.dispose();
                    continue;
                }
                // A non-matching listener is pushed so that its own children are searched later.
                stack.add(listener);
                i++;
            }
        }
    }
}
