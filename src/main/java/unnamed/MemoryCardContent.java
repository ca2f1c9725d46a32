package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a memory card (kind 1), invoked with (column scope, composer, changed): the time
 * of the last change, then the memory in up to three lines; an expanded card shows an editable
 * field with the draft instead, and a save button that hands the draft to onEdit.
 */
public final class MemoryCardContent implements Function3 {
   public final int kind;
   public MemoryEntry entry;
   public String timeText;
   public MutableStateHolder expanded;
   public MutableStateHolder text;
   public Function1 onEdit;

   public MemoryCardContent(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      ThemeColors colors = ThemeColors.current(composer);
      UiModifier padded = PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0F);
      ComponentNodes.begin(composer, new StackPolicy(true, 8.0F, 0.0F, 0.0F), padded);
      TextUi.text(this.timeText, null, colors.textSecondary(), TextUnitKt.sp(12), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
      if ((Boolean) this.expanded.getValue()) {
         composer.startReplaceGroup(0x4d454d31);
         MutableStateHolder draft = this.text;
         Sizing.outlinedTextField((String) draft.getValue(), value -> {
            draft.setValue(value);
            return Unit.INSTANCE;
         }, SizeModifiers.fillMaxWidth, 0L, null, 0.0F, null, false, false, null, null, null, null, false, 0, 3, null, null, null, composer, 0, 0, 0);
         Function1 edit = this.onEdit;
         ButtonKt.textButton("\u4fdd\u5b58", () -> edit.invoke(draft.getValue()), null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 0);
         composer.end(false);
      } else {
         composer.startReplaceGroup(0x4d454d32);
         TextUi.text(this.entry.content, null, colors.textPrimary(), TextUnitKt.sp(15), null, null, 0L, null, 0L, 2, true, 3, 1, null, composer, 0, 0, 0);
         composer.end(false);
      }
      ComponentNodes.end(composer);
      return Unit.INSTANCE;
   }
}
