package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer: keeps a slot tree of groups (keyed by the keys the composable code passes), the
 * values remembered in each group in call order, and the nodes the groups emit, which it puts into
 * the tree through a UiApplier. Restart groups get a ScopeUpdate whose block re-runs the group when
 * a state it read changes; recompose() re-runs exactly the invalidated groups and skips the rest.
 */
public final class UiComposer {
   /** Key of the group that startDefaults opens. */
   static final int DEFAULTS_KEY = -127;
   /** Key of the group that startNode opens. */
   static final int NODE_KEY = 125;
   /** Key of the restart group around the whole content. */
   static final int ROOT_KEY = 100;

   /** One group of the slot tree. */
   static final class SlotGroup {
      final int key;
      final boolean isNode;
      SlotGroup parent;
      final ArrayList<Object> slots = new ArrayList<>();
      final ArrayList<SlotGroup> children = new ArrayList<>();
      Object node;
      ScopeUpdate scope;
      /** The locals this group provides to its content, or null when it provides none. */
      LocalMap provided;

      SlotGroup(int key, boolean isNode, SlotGroup parent) {
         this.key = key;
         this.isNode = isNode;
         this.parent = parent;
      }

      /** Number of nodes this group puts directly into the nearest enclosing node. */
      int nodeCount() {
         if (isNode) {
            return 1;
         }
         int count = 0;
         for (SlotGroup child : children) {
            count += child.nodeCount();
         }
         return count;
      }
   }

   /** A slot holding a remembered RetainObserver, so it alone gets the remember callbacks. */
   private static final class Retained {
      final RetainObserver observer;

      Retained(RetainObserver observer) {
         this.observer = observer;
      }
   }

   /** The node that children are being inserted into, and how many of them were placed so far. */
   private static final class NodeLevel {
      final Object node;
      int index;

      NodeLevel(Object node) {
         this.node = node;
      }
   }

   /** The cursor inside one open group. */
   private static final class Frame {
      final SlotGroup group;
      final Frame parent;
      final boolean inserting;
      final long parentHash;
      final LocalMap locals;
      final boolean parentProvidersInvalid;
      NodeLevel level;
      /** For a restart group: it was invalidated, so its body must run. */
      boolean forced;
      int slot;
      int child;

      Frame(SlotGroup group, Frame parent, boolean inserting, long parentHash, LocalMap locals, boolean parentProvidersInvalid,
            NodeLevel level) {
         this.group = group;
         this.parent = parent;
         this.inserting = inserting;
         this.parentHash = parentHash;
         this.locals = locals;
         this.parentProvidersInvalid = parentProvidersInvalid;
         this.level = level;
      }
   }

   private static final ThreadLocal<UiComposer> ACTIVE = new ThreadLocal<>();

   /** True while the group being composed is new, so its nodes must be created. */
   public boolean inserting;
   /** Hash of the keys of all open groups; stable for the same place in the composition. */
   public long compoundKeyHash;

   final UiApplier applier;
   private final SlotGroup root = new SlotGroup(ROOT_KEY, false, null);
   private final LinkedHashSet<ScopeUpdate> invalid = new LinkedHashSet<>();
   private final ArrayList<Runnable> afterPass = new ArrayList<>();
   private Frame frame;
   private boolean providersInvalid;
   /** The locals the content starts from changed: the next pass runs every body. */
   private boolean baseLocalsChanged;
   private boolean composing;

   UiComposer(UiApplier applier, Composition composition) {
      this.applier = applier;
      this.composition = composition;
   }

   /** The composer composing on this thread now, or null outside composition. */
   static UiComposer active() {
      return ACTIVE.get();
   }

   // ---- passes ----

   /** Composes content into the root: content.invoke(composer, 0) in a fresh pass. */
   void composeRoot(Function2 content) {
      beginPass();
      try {
         startRestartGroup(ROOT_KEY);
         if (shouldExecute(0, true)) {
            content.invoke(this, 0);
         } else {
            skipToGroupEnd();
         }
         ScopeUpdate scope = endRestartGroup();
         if (scope != null) {
            scope.updateBlock = (composer, changed) -> {
               composeContentAgain(content, (UiComposer) composer);
               return kotlin.Unit.INSTANCE;
            };
         }
      } finally {
         endPass();
      }
   }

   private static void composeContentAgain(Function2 content, UiComposer composer) {
      composer.startRestartGroup(ROOT_KEY);
      content.invoke(composer, 1);
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null && scope.updateBlock == null) {
         scope.updateBlock = (c, changed) -> {
            composeContentAgain(content, (UiComposer) c);
            return kotlin.Unit.INSTANCE;
         };
      }
   }

   /** Re-runs the invalidated restart groups; every other group is skipped. */
   boolean recompose() {
      if (invalid.isEmpty() || composing) {
         return false;
      }
      beginPass();
      try {
         recomposeToGroupEnd(frame);
      } finally {
         endPass();
      }
      return true;
   }

   boolean hasInvalidations() {
      return !invalid.isEmpty();
   }

   private void beginPass() {
      composing = true;
      ACTIVE.set(this);
      NodeLevel level = new NodeLevel(applier.getCurrent());
      frame = new Frame(root, null, false, 0L, composition.baseLocals(), false, level);
      inserting = false;
      compoundKeyHash = 0L;
      providersInvalid = baseLocalsChanged;
      baseLocalsChanged = false;
   }

   private void endPass() {
      frame = null;
      inserting = false;
      composing = false;
      ACTIVE.remove();
   }

   /** Runs the remember callbacks and side effects of the last pass, after its nodes are in place. */
   void dispatchEffects() {
      while (!afterPass.isEmpty()) {
         ArrayList<Runnable> pending = new ArrayList<>(afterPass);
         afterPass.clear();
         for (Runnable runnable : pending) {
            runnable.run();
         }
      }
   }

   /** Forgets every remembered value and clears the node tree. */
   void dispose() {
      for (int i = root.children.size() - 1; i >= 0; i--) {
         forget(root.children.get(i));
      }
      root.children.clear();
      invalid.clear();
      dispatchEffects();
      applier.clear();
   }

   // ---- invalidation ----

   void invalidate(ScopeUpdate scope) {
      if (!composition.isMainThread()) {
         composition.runOnMain(() -> invalidate(scope));
         return;
      }
      ScopeUpdate target = scope;
      // A scope without a block cannot run by itself; its nearest enclosing scope that can runs.
      while (target != null && target.group != null && target.updateBlock == null) {
         target = enclosingScope(target.group.parent);
      }
      if (target == null || target.group == null) {
         return;
      }
      invalid.add(target);
      composition.scheduleRecompose();
   }

   /** Invalidates the root restart group, so the whole content is composed again. */
   void invalidateRoot() {
      baseLocalsChanged = true;
      if (!root.children.isEmpty() && root.children.get(0).scope != null) {
         invalidate(root.children.get(0).scope);
      }
   }

   private static ScopeUpdate enclosingScope(SlotGroup group) {
      for (SlotGroup g = group; g != null; g = g.parent) {
         if (g.scope != null) {
            return g.scope;
         }
      }
      return null;
   }

   private boolean containsInvalid(SlotGroup group) {
      for (ScopeUpdate scope : invalid) {
         for (SlotGroup g = scope.group; g != null; g = g.parent) {
            if (g == group) {
               return true;
            }
         }
      }
      return false;
   }

   /** The restart scope of the innermost open restart group. */
   ScopeUpdate currentScope() {
      for (Frame f = frame; f != null; f = f.parent) {
         if (f.group.scope != null) {
            return f.group.scope;
         }
      }
      return null;
   }

   // ---- groups ----

   private void startGroup(int key, boolean isNode) {
      Frame f = frame;
      SlotGroup parent = f.group;
      SlotGroup group = null;
      boolean groupInserting = inserting;
      if (!inserting) {
         int offset = 0;
         for (int i = f.child; i < parent.children.size(); i++) {
            SlotGroup candidate = parent.children.get(i);
            if (candidate.key == key && candidate.isNode == isNode) {
               group = candidate;
               if (i != f.child) {
                  // A group that moved up among its siblings takes its nodes along.
                  int count = candidate.nodeCount();
                  if (count > 0) {
                     applier.move(f.level.index + offset, f.level.index, count);
                  }
                  parent.children.remove(i);
                  parent.children.add(f.child, candidate);
               }
               break;
            }
            offset += candidate.nodeCount();
         }
      }
      if (group == null) {
         group = new SlotGroup(key, isNode, parent);
         parent.children.add(f.child, group);
         groupInserting = true;
      }
      f.child++;
      enter(group, groupInserting, key);
   }

   private void enter(SlotGroup group, boolean groupInserting, int key) {
      Frame f = frame;
      LocalMap locals = group.provided != null && !groupInserting ? group.provided : f.locals;
      long hash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
      frame = new Frame(group, f, groupInserting, compoundKeyHash, locals, providersInvalid, f.level);
      compoundKeyHash = hash;
      inserting = groupInserting;
   }

   /** Closes the innermost group; isNode tells that it is a node group. */
   public void end(boolean isNode) {
      Frame f = frame;
      SlotGroup group = f.group;
      // Children and slots the code did not reach this time have left the composition.
      while (group.children.size() > f.child) {
         SlotGroup gone = group.children.remove(f.child);
         int count = gone.nodeCount();
         if (count > 0) {
            applier.remove(f.level.index, count);
         }
         forget(gone);
      }
      while (group.slots.size() > f.slot) {
         forgetValue(group.slots.remove(group.slots.size() - 1));
      }
      Frame parent = f.parent;
      if (group.isNode && group.node != null) {
         if (f.level.node == group.node) {
            applier.up();
         }
         if (f.inserting) {
            applier.insertBottomUp(parent.level.index, group.node);
         }
         parent.level.index++;
      }
      frame = parent;
      compoundKeyHash = f.parentHash;
      providersInvalid = f.parentProvidersInvalid;
      inserting = parent.inserting;
   }

   public void startRestartGroup(int key) {
      startGroup(key, false);
      SlotGroup group = frame.group;
      if (group.scope == null) {
         group.scope = new ScopeUpdate(this, group);
      }
      frame.forced = invalid.remove(group.scope);
   }

   /** Closes a restart group and returns its scope, on which the caller sets the block. */
   public ScopeUpdate endRestartGroup() {
      SlotGroup group = frame.group;
      ScopeUpdate scope = group.scope;
      end(false);
      return scope;
   }

   public void startReplaceGroup(int key) {
      startGroup(key, false);
   }

   /** Opens the group in which a composable resolves its default arguments. */
   public void startDefaults() {
      startGroup(DEFAULTS_KEY, false);
   }

   public void endDefaults() {
      end(false);
   }

   /** True when defaults computed earlier may be stale because provided locals changed. */
   public boolean defaultsInvalid() {
      return providersInvalid;
   }

   /** True when the current group may be skipped if its inputs did not change. */
   public boolean isSkipping() {
      if (inserting || providersInvalid) {
         return false;
      }
      for (Frame f = frame; f != null; f = f.parent) {
         if (f.group.scope != null) {
            return !f.forced;
         }
      }
      return true;
   }

   /** Whether the body of the current group must run: its inputs changed or it cannot skip. */
   public boolean shouldExecute(int flags, boolean parametersChanged) {
      return parametersChanged || !isSkipping();
   }

   /**
    * Skips the rest of the current group, keeping its slots, children and nodes, but still re-runs
    * any invalidated restart group inside it.
    */
   public void skipToGroupEnd() {
      Frame f = frame;
      recomposeToGroupEnd(f);
      f.slot = f.group.slots.size();
   }

   private void recomposeToGroupEnd(Frame f) {
      SlotGroup group = f.group;
      while (f.child < group.children.size()) {
         SlotGroup child = group.children.get(f.child);
         ScopeUpdate scope = child.scope;
         if (scope != null && invalid.contains(scope) && scope.updateBlock != null) {
            int before = f.child;
            scope.updateBlock.invoke(this, 1);
            if (f.child == before) {
               invalid.remove(scope);
               f.level.index += child.nodeCount();
               f.child++;
            }
         } else if (containsInvalid(child)) {
            f.child++;
            enter(child, false, child.key);
            Frame inner = frame;
            if (child.isNode) {
               applier.down(child.node);
               inner.level = new NodeLevel(child.node);
            }
            recomposeToGroupEnd(inner);
            inner.slot = child.slots.size();
            end(child.isNode);
         } else {
            f.level.index += child.nodeCount();
            f.child++;
         }
      }
   }

   // ---- nodes ----

   public void startNode() {
      startGroup(NODE_KEY, true);
   }

   /** Makes the node of the new node group with factory and puts it into the tree. */
   public void createNode(Function0 factory) {
      Frame f = frame;
      Object node = factory.invoke();
      f.group.node = node;
      applier.insertTopDown(f.level.index, node);
      applier.down(node);
      f.level = new NodeLevel(node);
   }

   /** Keeps the node that the node group already holds. */
   public void useNode() {
      Frame f = frame;
      Object node = f.group.node;
      applier.down(node);
      f.level = new NodeLevel(node);
   }

   /** The node of the innermost node group. */
   Object currentNode() {
      for (Frame f = frame; f != null; f = f.parent) {
         if (f.group.isNode) {
            return f.group.node;
         }
      }
      return null;
   }

   /**
    * Applies setter to the current node with value when the node is new or value differs from the
    * value applied last time.
    */
   void setNodeValue(Function2 setter, Object value) {
      boolean isNew = inserting;
      boolean differs = changed(value);
      if (isNew || differs) {
         setter.invoke(currentNode(), value);
      }
   }

   /** Runs block on the current node with Unit, once when the node is new. */
   public void apply(Function2 block) {
      if (inserting) {
         block.invoke(currentNode(), kotlin.Unit.INSTANCE);
      }
   }

   // ---- slots ----

   /** The next remembered value of the current group, or the empty marker the first time. */
   public Object rememberedValue() {
      Object value = nextSlot();
      return value instanceof Retained ? ((Retained) value).observer : value;
   }

   private Object nextSlot() {
      Frame f = frame;
      List<Object> slots = f.group.slots;
      if (f.slot < slots.size()) {
         return slots.get(f.slot++);
      }
      slots.add(ComposerMarkers.empty);
      f.slot++;
      return ComposerMarkers.empty;
   }

   /**
    * Replaces the value that rememberedValue returned last. A RetainObserver is told onRetain after
    * the pass, and onRelease when it is replaced or its group leaves the composition.
    */
   public void updateRememberedValue(Object value) {
      Frame f = frame;
      Object old = f.group.slots.get(f.slot - 1);
      if (old == value || old instanceof Retained && ((Retained) old).observer == value) {
         return;
      }
      Object stored = value;
      if (value instanceof RetainObserver) {
         RetainObserver observer = (RetainObserver) value;
         stored = new Retained(observer);
         afterPass.add(observer::onRetain);
      }
      forgetValue(f.group.slots.set(f.slot - 1, stored));
   }

   /** Stores value in the next slot and tells whether it differs from what was there. */
   public boolean changed(Object value) {
      Object stored = nextSlot();
      if (stored == ComposerMarkers.empty || !Objects.equals(stored, value)) {
         storeCompared(stored, value);
         return true;
      }
      return false;
   }

   /** Like changed, but compares by identity. */
   public boolean changedInstance(Object value) {
      Object stored = nextSlot();
      if (stored != value) {
         storeCompared(stored, value);
         return true;
      }
      return false;
   }

   /** Keeps a value changed compared, without the remember callbacks: it is only an input. */
   private void storeCompared(Object old, Object value) {
      Frame f = frame;
      f.group.slots.set(f.slot - 1, value);
      forgetValue(old);
   }

   private void forget(SlotGroup group) {
      for (int i = group.children.size() - 1; i >= 0; i--) {
         forget(group.children.get(i));
      }
      for (int i = group.slots.size() - 1; i >= 0; i--) {
         forgetValue(group.slots.get(i));
      }
      if (group.scope != null) {
         invalid.remove(group.scope);
         group.scope.group = null;
      }
   }

   private void forgetValue(Object value) {
      if (value instanceof Retained) {
         RetainObserver observer = ((Retained) value).observer;
         afterPass.add(observer::onRelease);
      }
   }

   /** Runs effect after the current pass has applied its changes. */
   void sideEffect(Runnable effect) {
      afterPass.add(effect);
   }

   // ---- composition locals ----

   /** The value of key provided around the current group, or its default. */
   public Object consume(CompositionKey key) {
      return frame.locals.read(key);
   }

   /** The locals in effect at the current group. */
   public LocalMap currentLocals() {
      return frame.locals;
   }

   /** Opens a group whose content sees the values of provided on top of the current locals. */
   void startProviders(ProvidedEntry[] provided) {
      LocalMap parentLocals = frame.locals;
      startGroup(CompositionKey.PROVIDER_KEY, false);
      SlotGroup group = frame.group;
      LocalMap locals = parentLocals.plus(provided);
      boolean differs = group.provided == null || !group.provided.equals(locals);
      group.provided = locals;
      Frame f = frame;
      frame = new Frame(group, f.parent, f.inserting, f.parentHash, locals, f.parentProvidersInvalid, f.level);
      if (differs && !inserting) {
         providersInvalid = true;
      }
   }

   void endProviders() {
      end(false);
   }

   /** A flat view of this composer's slot tree (see SlotTable). */
   public final SlotTable slotTable = new SlotTable(this);
   /** The composition this composer builds. */
   public final Composition composition;

   SlotGroup slotRoot() {
      return root;
   }

   /** The keys of the groups open now, outermost first; empty outside a pass. */
   public List openGroupKeys() {
      ArrayList<Integer> keys = new ArrayList<>();
      for (Frame f = frame; f != null; f = f.parent) {
         keys.add(0, f.group.key);
      }
      return keys;
   }
}
