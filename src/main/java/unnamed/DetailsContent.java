package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The expanded part of a log row (kind 7): the entry's detail text in the muted colour, below the
 * row. A composable of (scope, composer, changed).
 */
public final class DetailsContent implements Function3 {
   public final int kind;
   public LogEntry entry;

   public DetailsContent(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changed) {
      if (kind != 7) {
         throw new IllegalArgumentException("unknown DetailsContent kind " + kind);
      }
      UiComposer composer = (UiComposer) composerArg;
      long color = ((ThemeColors) composer.consume(ThemeLocals.localColors)).mutedColor();
      TextUi.text(entry.detail, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13), color, TextUnitKt.sp(12), null, null,
            0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x800 | 0x1000);
      return Unit.INSTANCE;
   }
}
