/*
 * Bundles unrelated helpers that share three untyped slots (snapshot, lock and defaultValue), and
 * each method casts them to the types it needs, so an instance supports only the methods that
 * match how its slots were filled. The singleton from get holds the application context, a set of
 * discovered StartupTask classes and a map of their results. discover finds task classes in a
 * Bundle, and initialize builds them depth-first with cycle detection. The kind-14 constructor
 * sets up a key store where put writes under the lock and current reads without locking. Other
 * methods queue layout items, match emoji through a trie, cache locales, proxy draw parameters,
 * run IME actions, export JSON and remove a listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of three loosely typed slots whose meaning depends on the
 * constructor used and on the methods called on it.
 */
public final class AppRegistry {
    /**
     * Volatile, so the unlocked first check in get sees either null or a registry whose slots are
     * already filled.
     */
    public static volatile AppRegistry instance;
    /**
     * Guards creation of instance, so two threads racing through get build only one registry.
     */
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Depending on use, holds an AtomicReference to a LongMap (kind 14), a ListMap, the HashMap of
     * initialized results, a DepthSet, the last seen LocaleList, a ValueCell or a KeyboardControl.
     */
    public Object snapshot;
    /**
     * Depending on use, holds the monitor for put, the set of discovered classes, a DepthSet, the
     * cached LocaleGroup, a KeyboardActionSet, a parent registry, an EmojiIndex or a listener key.
     */
    public Object lock;
    /**
     * Depending on use, holds the application context, a DrawHost, Monitor, GlyphChecker, TreeMap,
     * ChangeListener, FocusControl or DepthSet, or the value returned when there is no current
     * key.
     */
    public Object defaultValue;

    /**
     * Kind 14 starts an empty key store with its own monitor for put. Any other kind gets a
     * ListMap and leaves lock and defaultValue null until they are assigned.
     */
    public AppRegistry(int kind) {
        switch (kind) {
            case 14:
                snapshot = new AtomicReference<>(LongMaps.EMPTY);
                lock = new Object();
                return;
            default:
                snapshot = new ListMap();
                return;
        }
    }

    /**
     * The unlocked read skips the monitor once the registry is built. The second check inside
     * stops a thread that waited on the lock from replacing a registry that another thread
     * created. The application context from the argument is stored, not the argument itself.
     */
    public static AppRegistry get(Context context) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    AppRegistry registry = new AppRegistry();
                    registry.defaultValue = context.getApplicationContext();
                    registry.lock = new HashSet<>();
                    registry.snapshot = new HashMap<>();
                    // Orders the slot writes before the store to instance, so a thread that reads
                    // instance without the lock does not see empty slots.
                    VarHandle.storeStoreFence();
                    instance = registry;
                }
            }
        }
        return instance;
    }

    /**
     * Routes by phase ordinal: 0 goes to first and third, 1 to second and third, 2 to third when
     * anchored or else first, and 3 to third when anchored or else second. Any other ordinal
     * reports unreachable and adds nothing. For example, an item with a null anchor in phase 3
     * lands only in second.
     */
    public void schedule(LayoutItem item, Phase phase) {
        DepthSet first = (DepthSet) this.snapshot;
        DepthSet second = (DepthSet) this.lock;
        DepthSet third = (DepthSet) this.defaultValue;
        int ordinal = phase.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (item.anchor != null) {
                            third.add(item);
                            return;
                        }
                        second.add(item);
                        return;
                    }
                    Logger.unreachable();
                    return;
                }
                if (item.anchor != null) {
                    third.add(item);
                    return;
                }
                first.add(item);
                return;
            }
            second.add(item);
            third.add(item);
            return;
        }
        first.add(item);
        third.add(item);
    }

    /**
     * True only when the item has an anchor and is held by the first or second set; being in the
     * third set alone does not count.
     */
    public boolean isTracked(LayoutItem item) {
        int detached = item.anchor == null ? 1 : 0;
        int queued = !((SortedItems) ((DepthSet) snapshot).items).contains(item)
                && !((SortedItems) ((DepthSet) lock).items).contains(item) ? 0 : 1;
        return detached == 0 && queued != 0;
    }

    /**
     * Picks bundle entries whose string value equals the marker resource, loads each key as a
     * class, and keeps those assignable to StartupTask. It then initializes every class in the
     * discovered set. A null bundle does nothing, and a key that names no loadable class aborts
     * with StartupFailure.
     */
    public void discover(Bundle bundle) {
        HashSet discovered = (HashSet) this.lock;
        String marker = ((Context) this.defaultValue).getString(2131361794);
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole walk, so initialize can spot cycles
                // that span tasks.
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (marker.equals(bundle.getString(key, null))) {
                        Class<StartupTask> taskType = StartupTask.class;
                        Class found = Class.forName(key);
                        if (taskType.isAssignableFrom(found)) {
                            discovered.add(found);
                        }
                    }
                }
                // The discovered set persists in the singleton, so classes found by earlier calls
                // are walked again; initialize returns their cached results.
                for (Class type : (HashSet<Class>) discovered) {
                    initialize(type, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupFailure(e);
            }
        }
    }

    /**
     * Builds a task after its dependencies and caches each result by class, so a class is built
     * once per registry. The type stays in initializing while its dependencies are built, and
     * meeting it there again means a cycle. Example: A depends on B and B on A. initialize(A)
     * marks A, builds B, B asks for A, and the IllegalStateException is wrapped in StartupFailure
     * by each enclosing level.
     */
    public Object initialize(Class type, HashSet initializing) {
        HashMap initialized = (HashMap) this.snapshot;
        boolean tracing = Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(type.getSimpleName());
            }
            if (initializing.contains(type)) {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(type)) {
                initializing.add(type);
                try {
                    // Task classes need a no-argument constructor; if reflection cannot use one,
                    // the error surfaces as StartupFailure.
                    StartupTask task = (StartupTask) type.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    List dependencies = task.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency is in the map, and it receives the
                    // application context stored by get.
                    result = task.create((Context) this.defaultValue);
                    initializing.remove(type);
                    initialized.put(type, result);
                } catch (Throwable e) {
                    throw new StartupFailure(e);
                }
            } else {
                result = initialized.get(type);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * @return The value stored under the current key, or
     *         {@link #defaultValue} when there is no current key.
     */
    public Object current() {
        // With no current key the default is returned. With a key, the map is read without
        // locking, and a key absent from it yields null, not the default.
        long key = ThreadKey.current();
        if (key == Sentinel.NONE) return this.defaultValue;
        LongMap map = (LongMap) ((AtomicReference) this.snapshot).get();
        int idx = map.indexOf(key);
        return idx >= 0 ? map.values[idx] : null;
    }

    /**
     * Reads the canvas from the DrawHost parameters; setTarget writes the same field.
     */
    public CanvasApi getTarget() {
        return ((DrawHost) defaultValue).params.canvas;
    }

    /**
     * Rebuilds the group when none is cached or when the default LocaleList is a different object
     * from the last one seen. The test is by reference, so an equal but new list also rebuilds.
     * The check and both writes run under the monitor, which keeps the list and group paired.
     */
    public LocaleGroup getLocales() {
        LocaleList locales = LocaleList.getDefault();
        LocaleGroup cached;
        synchronized ((Monitor) defaultValue) {
            cached = (LocaleGroup) this.lock;
            if (cached == null || locales != (LocaleList) snapshot) {
                int size = locales.size();
                ArrayList items = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    items.add(new LocaleItem(locales.get(i)));
                }
                LocaleGroup group = new LocaleGroup(items);
                snapshot = locales;
                this.lock = group;
                return group;
            }
        }
        return cached;
    }

    public Density getSettings() {
        return ((DrawHost) defaultValue).params.density;
    }

    /**
     * Fails through throwUninitialized when no action set was assigned; the throw after it stops
     * the method from going on if that helper returns.
     */
    public KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = (KeyboardActionSet) this.lock;
        if (actions == null) {
            ComposeUtil.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    public LayoutDirection getDirection() {
        return ((DrawHost) defaultValue).params.direction;
    }

    public long getExtent() {
        return ((DrawHost) defaultValue).params.size;
    }

    // Bits 0-1 of the entry flags cache the check: 1 = no glyph, 2 = has glyph.
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiEntry entry) {
        // Does the check only while bits 0-1 are both clear, so later calls reuse the cached
        // answer.
        if ((entry.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.defaultValue;
            FlatTable table = entry.metadata();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // Each thread reuses one builder, and setLength(0) clears text left from an earlier
            // call.
            ThreadLocal builders = GlyphChecker.BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            // Bit 2 survives while bits 0-1 are replaced. For example, flags 4 with a glyph become
            // 6, and (6 & 3) == 2 gives true.
            int kept = entry.flags & 4;
            entry.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (entry.flags & 3) == 2;
    }

    /**
     * True when any of the three sets holds an item.
     */
    public boolean hasPending() {
        return !(((SortedItems) ((DepthSet) snapshot).items).isEmpty()
                && ((SortedItems) ((DepthSet) defaultValue).items).isEmpty()
                && ((SortedItems) ((DepthSet) lock).items).isEmpty());
    }

    /**
     * True when the cell's value differs from the default by reference, or when a parent registry
     * held in lock reports a change. A null parent ends the chain with false.
     */
    public boolean isModified() {
        if (((ValueCell) snapshot).value == defaultValue) {
            AppRegistry parent = (AppRegistry) this.lock;
            if (parent == null || !parent.isModified()) {
                return false;
            }
        }
        return true;
    }

    // Walks the sequence through the trie and reports each match to the sink,
    // up to limit matches.
    public Object process(CharSequence sequence, int position, int end, int limit, boolean replaceAll, MatchSink sink) {
        TrieNode root = (TrieNode) ((EmojiIndex) lock).root;
        MatchState state = new MatchState();
        state.mode = 1;
        state.root = root;
        state.current = root;
        VarHandle.storeStoreFence();
        // position must be below the sequence length, because the first code point is read before
        // any bound check.
        int codePoint = Character.codePointAt(sequence, position);
        boolean proceed = true;
        int count = 0;
        outer: while (true) {
            // Each outer pass starts a candidate at from. Action 1 restarts one code point after
            // from, and action 2 consumes the code point. Action 3 reports [from, position) and
            // restarts at position, so the code point that ended the match begins the next
            // candidate.
            int from = position;
            while (position < end && count < limit && proceed) {
                TrieNode next = (TrieNode) state.current.children.get(codePoint);
                int action;
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.mode = 2;
                        state.current = next;
                        state.depth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.current = next;
                    state.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    TrieNode current = state.current;
                    if (current.entry != null) {
                        // A one-code-point match counts only if acceptsSingle allows it; longer
                        // paths that reach an entry always match.
                        if (state.depth == 1) {
                            if (!state.acceptsSingle()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.matched = state.current;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.matched = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Without replaceAll, a match whose text already has a glyph is skipped
                        // and not counted, and scanning resumes at position.
                        if (!replaceAll && hasGlyph(sequence, from, position, state.matched.entry)) {
                            continue outer;
                        }
                        // The sink's answer can stop the scan, and count bounds reported matches
                        // by limit. Example: for input A, B, C, where A→B ends at an entry and B
                        // has no child C, A and B give action 2 and C gives action 3, which
                        // reports [0, 2).
                        proceed = sink.accept(sequence, from, position, state.matched.entry);
                        count++;
                        continue outer;
                    }
                    position = Character.charCount(codePoint) + position;
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position);
                    }
                    continue;
                }
                position = Character.charCount(Character.codePointAt(sequence, from)) + from;
                if (position < end) {
                    codePoint = Character.codePointAt(sequence, position);
                }
                continue outer;
            }
            // A candidate still open when input ends is reported under the same rules as inside
            // the loop.
            if (state.mode == 2 && state.current.entry != null && (state.depth > 1 || state.acceptsSingle()) && count < limit
                    && proceed && (replaceAll || !hasGlyph(sequence, from, position, state.current.entry))) {
                sink.accept(sequence, from, position, state.current.entry);
            }
            return sink.result();
        }
    }

    /**
     * Accepts actions 0 to 7, and for 2 to 7 it fails first when no action set was assigned.
     * Action 6 moves focus with argument 1 and action 5 with argument 2. Action 7 hides the
     * keyboard when one is held and otherwise returns false. Other accepted actions return false,
     * and values outside 0 to 7 log a warning and return false.
     */
    public boolean runImeAction(int action) {
        if (action == 7) {
            getKeyboardActions();
        } else if (action == 2) {
            getKeyboardActions();
        } else if (action == 6) {
            getKeyboardActions();
        } else if (action == 5) {
            getKeyboardActions();
        } else if (action == 3) {
            getKeyboardActions();
        } else if (action == 4) {
            getKeyboardActions();
        } else if (action != 1 && action != 0) {
            Logger.warn("invalid ImeAction");
            return false;
        }
        if (action == 6) {
            FocusControl focus = (FocusControl) this.defaultValue;
            if (focus == null) {
                ComposeUtil.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusOwnerImpl) focus).moveFocus(1, true);
            return true;
        }
        if (action == 5) {
            FocusControl focus = (FocusControl) this.defaultValue;
            if (focus == null) {
                ComposeUtil.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusOwnerImpl) focus).moveFocus(2, true);
            return true;
        }
        if (action == 7) {
            KeyboardControl keyboard = (KeyboardControl) this.snapshot;
            if (keyboard != null) {
                ((KeyboardControlImpl) keyboard).hide();
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns {@code value} under the current key. When there is no current
     * key, the value replaces {@link #defaultValue}.
     *
     * @param value The value to store.
     */
    public void put(Object value) {
        long key = ThreadKey.current();
        if (key == Sentinel.NONE) {
            this.defaultValue = value;
            return;
        }
        // Writers are serialized on lock, while readers in current never take it.
        synchronized (this.lock) {
            LongMap old = (LongMap) ((AtomicReference) this.snapshot).get();
            int idx = old.indexOf(key);
            // An existing key is overwritten in the current map's value array, so readers holding
            // that map see it. A new key swaps in the map returned by withPut.
            if (idx >= 0) {
                old.values[idx] = value;
                return;
            }
            ((AtomicReference) this.snapshot).set(old.withPut(key, value));
        }
    }

    public void setTarget(CanvasApi target) {
        ((DrawHost) this.defaultValue).params.canvas = target;
    }

    public void setSettings(Density settings) {
        ((DrawHost) defaultValue).params.density = settings;
    }

    public void setDirection(LayoutDirection direction) {
        ((DrawHost) defaultValue).params.direction = direction;
    }

    public void setExtent(long extent) {
        ((DrawHost) defaultValue).params.size = extent;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // TreeMap iterates in ascending key order, so the content array follows key order.
        Collection collection = ((TreeMap) this.defaultValue).values();
        for (JSONObject item : (Collection<JSONObject>) collection) {
            array.put(item);
        }
        JSONObject result = object.put("content", array);
        return ComposeUtil.ensure(result);
    }

    /**
     * Removes the listener from the list under the key, and does nothing when no list exists. The
     * list is written back only while it still has entries.
     */
    public void unregister() {
        ListMap map = (ListMap) this.snapshot;
        String key = (String) this.lock;
        List listeners = (List) map.get(key);
        if (listeners != null) {
            listeners.remove((ChangeListener) defaultValue);
        }
        if (listeners != null && !listeners.isEmpty()) {
            map.put(key, listeners);
        }
    }

    public AppRegistry(Object snapshot, Object lock, Object defaultValue) {
        this.snapshot = snapshot;
        this.lock = lock;
        this.defaultValue = defaultValue;
    }

    /**
     * Leaves all slots null; get fills them before publishing.
     */
    public AppRegistry() {}
}
