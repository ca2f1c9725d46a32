package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The factory and setters through which composables make and update layout nodes:
 * composer.createNode(constructor), then NodeUpdater.set(setMeasurePolicy | setLocals |
 * setKeyHash | setModifier, composer, value) and NodeUpdater.apply(reuseHook, composer).
 */
public final class LayoutNodeKeys {
   private LayoutNodeKeys() {
   }

   /** Makes a new, empty layout node. */
   public static final Function0<Object> constructor = LayoutNode::new;

   public static final Function2<Object, Object, Object> setMeasurePolicy = (node, policy) -> {
      ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) policy);
      return Unit.INSTANCE;
   };

   /** Gives the node the locals it was composed with, and the density, direction and view configuration they hold. */
   public static final Function2<Object, Object, Object> setLocals = (node, locals) -> {
      ((LayoutNode) node).setLocals((LocalMap) locals);
      return Unit.INSTANCE;
   };

   public static final Function2<Object, Object, Object> setKeyHash = (node, hash) -> {
      ((LayoutNode) node).compositeKeyHash = ((Number) hash).intValue();
      return Unit.INSTANCE;
   };

   public static final Function2<Object, Object, Object> setModifier = (node, modifier) -> {
      ((LayoutNode) node).setModifier((UiModifier) modifier);
      return Unit.INSTANCE;
   };

   /** Sets the key hash with setKeyHash, then runs hook on a node that was just made. */
   public static void setCompositeKeyHash(int keyHash, UiComposer composer, Function2 setKeyHash, UiComposer hookComposer, Function2 hook) {
      NodeUpdater.set(setKeyHash, composer, keyHash);
      NodeUpdater.apply(hook, hookComposer);
   }

   /** Runs once on a node that was just made: marks it for its first measurement. */
   public static final Function2<Object, Object, Object> reuseHook = (node, unit) -> {
      ((LayoutNode) node).requestRemeasure();
      return Unit.INSTANCE;
   };
}
