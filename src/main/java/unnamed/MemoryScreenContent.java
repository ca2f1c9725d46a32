/*
 * Builds the memory screen's list each time it is invoked with a builder, filtering the stored
 * memories by the current query on every build. The fields holder, model, status, query, entries
 * and supported are read inside invoke, so all must be set first. The switch and add items write
 * through holder and model. The cards send edits and deletes to model by memory id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The list of the memory screen (kind 2), given the section's list builder: 录入 (the switch of the
 * memory tool, which lets the model record memories in chats), a note when it is off, 添加 (a field
 * whose text MultiActionTask 15 adds as a memory), the last error, a search field, then a swipeable
 * card per stored memory whose text contains the query (ignoring case), or a note when there is none.
 */
public final class MemoryScreenContent implements Function1 {
   public final int kind;
   public boolean supported;
   public ViewModelHolder holder;
   public MutableStateHolder query;
   public MemoryViewModel model;
   public MutableStateHolder status;
   public MutableStateHolder entries;

   public MemoryScreenContent(int kind) {
      this.kind = kind;
   }

   /**
    * Returns item content that shows text at 14 sp, in the secondary colour when secondary is
    * true. The scope and changed arguments are not used.
    */
   private static Function3 note(String text, boolean secondary) {
      return (scope, composerArg, changed) -> {
         UiComposer composer = (UiComposer) composerArg;
         ThemeColors colors = ThemeColors.current(composer);
         TextUi.text(text, null, secondary ? colors.textSecondary() : colors.textPrimary(), TextUnitKt.sp(14), null, null, 0L, null, 0L, 0, true,
               Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
         return Unit.INSTANCE;
      };
   }

   /** KeyedLambda kind as a (composer, changed) content. */
   private static Function2 keyed(int kind) {
      // Each call makes a fresh KeyedLambda and passes 0 for its changed flags, whatever the
      // caller received.
      return (composer, changed) -> new KeyedLambda(kind).invoke(EmptyModifier.INSTANCE, composer, 0);
   }

   @Override
   public Object invoke(Object builderArg) {
      ListScaffold.Builder builder = (ListScaffold.Builder) builderArg;
      ViewModelHolder settings = this.holder;
      // The lambdas below capture these locals, fixing the values as they stand when the list is
      // built.
      boolean on = this.supported;
      builder.item("record", (Function3) (scope, composerArg, changed) -> {
         UiComposer composer = (UiComposer) composerArg;
         keyed(26).invoke(composer, 0);
         Tool tool = ToolCatalog.memory;
         TextItems.switchRow(on, value -> {
            // Writes the whole enabled-tool set back with only the memory tool's entry set to the
            // new value. The switch itself shows `on`, the value captured at build time.
            StringSettingCallback.save(settings, ToolCatalog.setEnabled(settings.current().enabledTools, tool.id, (Boolean) value));
            return Unit.INSTANCE;
         }, tool.title, tool.summary, composer, 0);
         return Unit.INSTANCE;
      });
      MemoryViewModel viewModel = this.model;
      builder.item("add", (Function3) (scope, composerArg, changed) -> {
         UiComposer composer = (UiComposer) composerArg;
         // Starts from an empty string and is remembered with an empty key array.
         MutableStateHolder input = (MutableStateHolder) Saveables.rememberSaveable(new Object[0],
               () -> StateFactory.mutableStateOf(""), composer);
         Sizing.outlinedTextField((String) input.getValue(), value -> {
            input.setValue(value);
            return Unit.INSTANCE;
         }, SizeModifiers.fillMaxWidth, 0L, null, 0.0F, "\u65b0\u7684\u8bb0\u5fc6", false, false, null, null, null, null, false, 3, 1, null,
               null, null, composer, 0, 0, 0);
         // The task holds both the view model and the draft state, so it can read the typed text
         // when it runs.
         MultiActionTask add = new MultiActionTask(15);
         add.first = viewModel;
         add.second = input;
         ButtonKt.button(add, null, true, 0.0F, 0.0F, 0.0F, null, null, null,
               keyed(27), composer, 0, 0);
         return Unit.INSTANCE;
      });
      // When the tool is off, the note is added after the switch, and the add field stays in the
      // list.
      if (!this.supported) {
         builder.item("disabled", note("\u4e2a\u6027\u5316\u5f55\u5165\u5de5\u5177\u672a\u542f\u7528\uff0c\u6a21\u578b\u4e0d\u4f1a\u8bb0\u4f4f\u65b0\u7684\u5185\u5bb9", true));
      }
      Object error = this.status.getValue();
      // A null status adds no item. Any other value is shown as text through String.valueOf.
      if (error != null) {
         builder.item("status", note(String.valueOf(error), false));
      }
      MutableStateHolder queryState = this.query;
      builder.item("search", (Function3) (scope, composerArg, changed) -> {
         Sizing.outlinedTextField((String) queryState.getValue(), value -> {
            queryState.setValue(value);
            return Unit.INSTANCE;
         }, SizeModifiers.fillMaxWidth, 0L, null, 0.0F, "\u641c\u7d22", false, false, null, null, null, null, true, 1, 1, null, null, null,
               (UiComposer) composerArg, 0, 0, 0);
         return Unit.INSTANCE;
      });
      // Both the query and each entry's content are lower-cased with Locale.ROOT, and only the
      // query is trimmed. For example, "  Tea " becomes "tea" and matches "green TEA".
      String needle = ((String) queryState.getValue()).trim().toLowerCase(Locale.ROOT);
      List<MemoryEntry> shown = new ArrayList<>();
      // entries must hold a List of MemoryEntry, and the casts throw otherwise. Matching entries
      // keep their stored order.
      for (Object item : (List<?>) this.entries.getValue()) {
         MemoryEntry entry = (MemoryEntry) item;
         if (needle.isEmpty() || entry.content.toLowerCase(Locale.ROOT).contains(needle)) {
            shown.add(entry);
         }
      }
      if (shown.isEmpty()) {
         // An empty store with no query shows keyed(28). A query that matches nothing shows the
         // no-match note instead. Either way no cards follow.
         builder.item("empty", needle.isEmpty() ? keyed(28) : note("\u6ca1\u6709\u5339\u914d\u7684\u8bb0\u5fc6", true));
         return Unit.INSTANCE;
      }
      // Each matching entry becomes one card, keyed by its id.
      builder.items(shown, entry -> ((MemoryEntry) entry).id, (scope, element, composerArg, changed) -> {
         MemoryEntry entry = (MemoryEntry) element;
         // The callbacks capture the entry's id rather than its position in the filtered list, so
         // update and delete reach the right row.
         ComposeUtil.memoryItem(entry, EmptyModifier.INSTANCE, text -> {
            viewModel.update(entry.id, (String) text);
            return Unit.INSTANCE;
         }, () -> {
            viewModel.delete(entry.id);
            return Unit.INSTANCE;
         }, (UiComposer) composerArg, 0);
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
