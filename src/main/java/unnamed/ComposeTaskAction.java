package unnamed;

import java.util.List;

public final class ComposeTaskAction implements ComposeFunction {
   public StateHolder2 uiState;
   public Object uiArgs;
   public Object label;
   public final int kind;

   public ComposeTaskAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      switch (kind) {
         case 0: {
            List services = (List) this.uiArgs;
            StateHolder2 state = this.uiState;
            StateHolder2 dialogState = (StateHolder2) this.label;
            RowLayoutScope scope = (RowLayoutScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            // This skips the whole row when the parent reports nothing changed. The else branch
            // must then call skipToGroupEnd to keep groups balanced.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               UiModifier modifier = Paddings.symmetric(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
               RowPolicy policy = RowPolicies.create(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               UiModifier materialized = ComposedModifiers.materialize(composer, modifier);
               NodeConstructor constructor = NodeSetters.constructor;
               // Node setup must run in this order: open, then create or reuse, then set policy,
               // locals, key hash and modifier. end(true) closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Widgets.set(NodeSetters.setPolicy, composer, policy);
               Widgets.set(NodeSetters.setLocals, composer, locals);
               Integer boxedHash = keyHash;
               Widgets.set(NodeSetters.setKeyHash, composer, boxedHash);
               Widgets.apply(NodeSetters.applyKeyHash, composer);
               Widgets.set(NodeSetters.setModifier, composer, materialized);
               // The title shows the current number of configured services.
               Widgets.sectionTitle("\u5df2\u914d\u7f6e\u670d\u52a1 (" + services.size() + ")", composer, 0);
               // the click handler is created once and remembered across recompositions
               Object onClick = composer.rememberedValue();
               // The handler captures state and dialogState only on first composition. Later
               // changes to uiState or label are not picked up by the remembered handler.
               if (onClick == ComposerMarkers.empty) {
                  AddServiceClick click = new AddServiceClick(0);
                  onClick = click;
                  click.services = state;
                  click.dialogVisible = dialogState;
                  composer.updateRememberedValue(onClick);
               }
               Toolkit.button("+ \u6dfb\u52a0\u670d\u52a1", (StringSettingCallback) onClick, null, false, 0.0F, 0.0F, 0.0F, null, null, null,
                     composer, 54, 4092);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         default: {
            LogEntry entry = (LogEntry) this.uiArgs;
            String label = (String) this.label;
            ReadableState expanded = this.uiState;
            ColumnLayoutScope scope = (ColumnLayoutScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            int collapsedLines = 2;
            // If bits 1 and 2 do not already say whether scope changed, ask the composer: 4 marks
            // it changed, 2 unchanged.
            int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
            if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
               VerticalAlignment alignment = Alignments.centerVertically;
               RowPolicy policy = RowPolicies.create(Arrangements.start, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier materialized = ComposedModifiers.materialize(composer, base);
               NodeConstructor constructor = NodeSetters.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Widgets.set(NodeSetters.setPolicy, composer, policy);
               Widgets.set(NodeSetters.setLocals, composer, locals);
               Integer boxedHash = keyHash;
               Widgets.set(NodeSetters.setKeyHash, composer, boxedHash);
               Widgets.apply(NodeSetters.applyKeyHash, composer);
               Widgets.set(NodeSetters.setModifier, composer, materialized);
               // entry type shown as a localized label
               String typeLabel = entry.type;
               long duration = entry.durationMs;
               int typeHash = typeLabel.hashCode();
               // Each hash check is paired with an equals check, so a hash collision cannot
               // relabel a type. Unknown types are shown as-is.
               if (typeHash != 2067288) {
                  if (typeHash != 2580888) {
                     if (typeHash == 66247144 && typeLabel.equals("ERROR")) {
                        typeLabel = "\u9519\u8bef";
                     }
                  } else if (typeLabel.equals("TOOL")) {
                     typeLabel = "\u5de5\u5177";
                  }
               } else if (typeLabel.equals("CHAT")) {
                  typeLabel = "\u5bf9\u8bdd";
               }
               CompositionKey styles = ConfigKeys.configKey;
               long typeFontSize = ((TextStyles) composer.consume(styles)).body().spanStyle.fontSize;
               TextWeight weight = TextWeight.bold;
               String type = entry.type;
               int colorHash = type.hashCode();
               long typeColor;
               // Only the three known types get a color. Anything else uses the unspecified color
               // so the default applies. ERROR uses the same color as the failure marker below.
               if (colorHash != 2067288) {
                  if (colorHash != 2580888) {
                     if (colorHash == 66247144 && type.equals("ERROR")) {
                        typeColor = ColorUtils.color(4294916912L);
                     } else {
                        typeColor = Palette.unspecified;
                     }
                  } else if (type.equals("TOOL")) {
                     typeColor = ColorUtils.color(4281648985L);
                  } else {
                     typeColor = Palette.unspecified;
                  }
               } else if (type.equals("CHAT")) {
                  typeColor = ColorUtils.color(4281631487L);
               } else {
                  typeColor = Palette.unspecified;
               }
               TextComposables.text(typeLabel, null, typeColor, typeFontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
               long labelFontSize = ((TextStyles) composer.consume(styles)).body().spanStyle.fontSize;
               CompositionKey colors = ColorSchemes.local;
               long labelColor = ((AppColors) composer.consume(colors)).mutedColor();
               TextComposables.text(label, Paddings.each(base, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new LayoutWeight(1.0F, true)), labelColor, labelFontSize, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
               // A negative duration hides the duration text. The empty replace group in the else
               // branch keeps the group structure the same for both outcomes.
               if (duration >= 0L) {
                  composer.startReplaceGroup(574779962);
                  String durationText = duration + "ms";
                  long durationFontSize = ((TextStyles) composer.consume(styles)).body().spanStyle.fontSize;
                  long durationColor;
                  // slow calls are highlighted
                  if (duration > 8000L) {
                     // Each arm opens its own keyed group, so switching across the threshold
                     // replaces the group rather than reusing it.
                     composer.startReplaceGroup(-1089829929);
                     composer.end(false);
                     durationColor = ColorUtils.color(4294939904L);
                  } else {
                     composer.startReplaceGroup(-1089827687);
                     durationColor = ((AppColors) composer.consume(colors)).mutedColor();
                     composer.end(false);
                  }
                  TextComposables.text(durationText, null, durationColor, durationFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(575138012);
                  composer.end(false);
               }
               // The failure marker appears only for unsuccessful entries. The else arm again
               // opens an empty group with its own key.
               if (!entry.success) {
                  composer.startReplaceGroup(575199578);
                  long failedFontSize = ((TextStyles) composer.consume(styles)).body().spanStyle.fontSize;
                  long failedColor = ColorUtils.color(4294916912L);
                  TextComposables.text("\u5931\u8d25", Paddings.each(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), failedColor, failedFontSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 438, 0, 262120);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(575465372);
                  composer.end(false);
               }
               composer.end(true);
               String message = entry.message;
               // A collapsed entry shows at most 2 message lines. Expanded, it is unlimited.
               int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
               TextComposables.text(message, Paddings.each(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, weight, null, 0L, null, 0L, 0, false, maxLines,
                     0, null, composer, 1572912, 0, 245692);
               boolean isExpanded = (Boolean) expanded.getValue();
               DetailsContent details = new DetailsContent(7);
               details.entry = entry;
               // The dirty & 0xe bits pass on the scope change state that was computed above.
               Expandables.animatedVisibility(scope, isExpanded, null, null, null, null, Toolkit.composableLambda(-1867687814, details, composer), composer,
                     dirty & 0xe | 0x180000);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
