package unnamed;

/**
 * Emits the layout nodes of the components (text, buttons, fields, icons, ...) the way the
 * screens emit theirs: create or reuse the node, then set its measure policy, locals, key hash
 * and modifier through {@link LayoutNodeKeys}.
 */
final class ComponentNodes {
   private ComponentNodes() {
   }

   /** Opens a node with policy and modifier; its children are composed until {@link #end}. */
   static void begin(UiComposer composer, MeasurePolicy policy, UiModifier modifier) {
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap locals = composer.currentLocals();
      UiModifier materialized = ComposedModifiers.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(LayoutNodeKeys.constructor);
      } else {
         composer.useNode();
      }
      NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, policy);
      NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
      NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
      NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
      NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized);
   }

   static void end(UiComposer composer) {
      composer.end(true);
   }

   /** A node without children. */
   static void leaf(UiComposer composer, MeasurePolicy policy, UiModifier modifier) {
      begin(composer, policy, modifier);
      end(composer);
   }

   /** The modifier a composable was passed (a UiModifier or null). */
   static UiModifier modifier(Object modifier) {
      return modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
   }
}
