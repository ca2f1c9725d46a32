/*
 * Composable body for two row layouts, chosen by kind and invoked with a scope, the composer and a
 * change bitmask. Kind 0 lays out a full-width header row: a label with the list's size, and a
 * text button whose click handler is remembered once and wired to two state holders. Every other
 * kind renders a log entry. That row has a colored type label, a weighted label, an optional
 * duration and a failure marker, and below it sit the entry's title and animated expandable
 * details. uiState, uiArgs and label must be set before invoke, and how they are cast depends on
 * kind.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeTaskAction implements Function3 {
   /**
    * For kind 0 this holder is handed to the click handler. Otherwise it is read as the boolean
    * expanded flag.
    */
   public MutableStateHolder uiState;
   /**
    * Holds the service list for kind 0 and the LogEntry for any other kind.
    */
   public Object uiArgs;
   /**
    * Holds the dialog state holder for kind 0 and the label string for any other kind.
    */
   public Object label;
   public final int kind;

   public ComposeTaskAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit done = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            List services = (List) this.uiArgs;
            MutableStateHolder state = this.uiState;
            MutableStateHolder dialogState = (MutableStateHolder) this.label;
            RowScope scope = (RowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            // The body runs only when shouldExecute agrees, based on bit 1 and the 0x11 bits of
            // changed. Otherwise skipToGroupEnd is called and nothing is emitted.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Full-width row with 0 horizontal and 4 vertical padding.
               UiModifier modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
               // Children are spread with space between them and centered vertically, so the label
               // and the button sit at opposite ends.
               MeasurePolicy policy = MeasurePolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               UiModifier materialized = ComposedModifiers.materialize(composer, modifier);
               Function0 constructor = LayoutNodeKeys.constructor;
               // The node steps must keep this order: start, create or reuse, then policy, locals,
               // key hash, reuse hook and modifier, then the children, and finally end(true).
               composer.startNode();
               // A new node is built only while inserting. On later passes the existing node is
               // reused.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, policy);
               NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
               NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
               NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
               NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized);
               // The label carries the current list size, so three services show "(3)".
               UiHelpers.label("\u5df2\u914d\u7f6e\u670d\u52a1 (" + services.size() + ")", composer, 0);
               // the click handler is created once and remembered across recompositions
               Object onClick = composer.rememberedValue();
               // ComposerMarkers.empty means nothing has been remembered yet. The handler is
               // therefore built and stored only on the first pass, and later passes reuse the
               // same object bound to the same two holders.
               if (onClick == ComposerMarkers.empty) {
                  AddServiceClick click = new AddServiceClick(0);
                  onClick = click;
                  click.services = state;
                  click.dialogVisible = dialogState;
                  composer.updateRememberedValue(onClick);
               }
               ButtonKt.textButton("+ \u6dfb\u52a0\u670d\u52a1", (Function0) onClick, null, false, 0.0F, 0.0F, 0.0F, null, null, null,
                     composer, 54, 4092);
               // Closes the row node opened by startNode.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         default: {
            LogEntry entry = (LogEntry) this.uiArgs;
            String label = (String) this.label;
            State expanded = this.uiState;
            ColumnScope scope = (ColumnScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            int collapsedLines = 2;
            // If bits 6 of changed carry no scope information, the composer is asked whether scope
            // changed, and 4 (changed) or 2 (unchanged) is ORed in. For example, changed 0 with an
            // unchanged scope gives dirty 2.
            int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
            // The skip test now uses the recomputed dirty mask with 0x13.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
               Alignment alignment = Alignments.centerVertically;
               // Children start at the row's start and are centered vertically.
               MeasurePolicy policy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier materialized = ComposedModifiers.materialize(composer, base);
               Function0 constructor = LayoutNodeKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, policy);
               NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
               NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
               NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
               NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized);
               // entry type shown as a localized label
               String typeLabel = entry.type;
               long duration = entry.durationMs;
               int typeHash = typeLabel.hashCode();
               // The hash comparisons only prefilter, and each is confirmed with equals. Each
               // known type gets its localized label, and unknown types are shown unchanged.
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
               long typeFontSize = ((TypeScale) composer.consume(styles)).body().spanStyle.fontSize;
               FontWeights weight = FontWeights.bold;
               String type = entry.type;
               int colorHash = type.hashCode();
               long typeColor;
               // The same dispatch picks the type color. Unknown types fall back to
               // ColorTokens.unspecified.
               if (colorHash != 2067288) {
                  if (colorHash != 2580888) {
                     if (colorHash == 66247144 && type.equals("ERROR")) {
                        typeColor = ColorFactory.fromArgb(4294916912L);
                     } else {
                        typeColor = ColorTokens.unspecified;
                     }
                  } else if (type.equals("TOOL")) {
                     typeColor = ColorFactory.fromArgb(4281648985L);
                  } else {
                     typeColor = ColorTokens.unspecified;
                  }
               } else if (type.equals("CHAT")) {
                  typeColor = ColorFactory.fromArgb(4281631487L);
               } else {
                  typeColor = ColorTokens.unspecified;
               }
               TextUi.text(typeLabel, null, typeColor, typeFontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
               long labelFontSize = ((TypeScale) composer.consume(styles)).body().spanStyle.fontSize;
               CompositionKey colors = ThemeLocals.localColors;
               long labelColor = ((ThemeColors) composer.consume(colors)).mutedColor();
               // The label gets 8 of padding and a weight of 1 with fill, so it takes the leftover
               // width and pushes the duration and the failure marker toward the row's end.
               TextUi.text(label, PaddingModifiers.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new LayoutWeight(1.0F, true)), labelColor, labelFontSize, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
               // A negative duration shows no text. Each branch opens its own replace group under
               // a fixed key, so the group structure stays consistent whichever branch runs.
               if (duration >= 0L) {
                  composer.startReplaceGroup(574779962);
                  String durationText = duration + "ms";
                  long durationFontSize = ((TypeScale) composer.consume(styles)).body().spanStyle.fontSize;
                  long durationColor;
                  // slow calls are highlighted
                  if (duration > 8000L) {
                     // This branch opens and closes an empty group so that both branches keep
                     // matching group structure.
                     composer.startReplaceGroup(-1089829929);
                     composer.end(false);
                     durationColor = ColorFactory.fromArgb(4294939904L);
                  } else {
                     composer.startReplaceGroup(-1089827687);
                     durationColor = ((ThemeColors) composer.consume(colors)).mutedColor();
                     composer.end(false);
                  }
                  TextUi.text(durationText, null, durationColor, durationFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(575138012);
                  composer.end(false);
               }
               // Failed entries get a fixed-color marker with the same color as the ERROR type
               // label.
               if (!entry.ok) {
                  composer.startReplaceGroup(575199578);
                  long failedFontSize = ((TypeScale) composer.consume(styles)).body().spanStyle.fontSize;
                  long failedColor = ColorFactory.fromArgb(4294916912L);
                  TextUi.text("\u5931\u8d25", PaddingModifiers.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), failedColor, failedFontSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 438, 0, 262120);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(575465372);
                  composer.end(false);
               }
               // Closes the row. The title and the details below are placed outside it, in the
               // surrounding column.
               composer.end(true);
               String message = entry.title;
               // When collapsed, the title shows at most 2 lines. When expanded, the cap rises to
               // Integer.MAX_VALUE.
               int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
               TextUi.text(message, PaddingModifiers.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, weight, null, 0L, null, 0L, 0, false, maxLines,
                     0, null, composer, 1572912, 0, 245692);
               boolean isExpanded = (Boolean) expanded.getValue();
               // The details content is bound to this entry and passed through
               // ComposableLambdas.remember under a fixed key.
               DetailsContent details = new DetailsContent(7);
               details.entry = entry;
               // dirty & 0xe forwards the scope change bits into the mask for the visibility call.
               Expandables.animatedVisibility(scope, isExpanded, null, null, null, null, ComposableLambdas.remember(-1867687814, details, composer), composer,
                     dirty & 0xe | 0x180000);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
