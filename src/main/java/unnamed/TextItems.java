package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the settings screens: a switch row (title, optional subtitle, switch at the end; a tap
 * anywhere toggles it) and a settings row (title and summary leading to another page).
 */
public final class TextItems {
   private static final int SWITCH_ROW_KEY = 0x53775231;
   private static final int SETTINGS_ROW_KEY = 0x53745231;
   /** Size of the switch, in dp. */
   private static final float SWITCH_WIDTH = 52.0F;
   private static final float SWITCH_HEIGHT = 32.0F;

   private TextItems() {
   }

   /**
    * A row with title and subtitle (null for none) and a switch showing checked; a tap calls
    * onCheckedChange with the opposite value.
    */
   public static void switchRow(boolean checked, Function1 onCheckedChange, String title, String subtitle, UiComposer composer, int changed) {
      composer.startReplaceGroup(SWITCH_ROW_KEY);
      ThemeColors colors = ThemeColors.current(composer);
      UiModifier row = PointerModifiers.clickable(SizeModifiers.fillMaxWidth, null, Boolean.TRUE, true, null, () -> {
         onCheckedChange.invoke(!checked);
         return Unit.INSTANCE;
      }, 0);
      row = PaddingModifiers.paddingSymmetric(row, 0.0F, 8.0F, 0);
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.spacedBy(12.0F), Alignments.centerVertically), row);
      titles(title, subtitle, colors, composer);
      long track = checked ? colors.accent() : colors.surfaceVariant();
      long border = checked ? colors.accent() : colors.outline();
      long thumb = checked ? colors.onAccent() : colors.outline();
      UiModifier drawn = DrawModifiers.drawBehind(EmptyModifier.INSTANCE, scopeArg -> {
         drawSwitch((DrawScope) scopeArg, checked, track, border, thumb);
         return Unit.INSTANCE;
      });
      ComponentNodes.leaf(composer, new IntrinsicSizePolicy(SWITCH_WIDTH, SWITCH_HEIGHT), drawn);
      ComponentNodes.end(composer);
      composer.end(false);
   }

   /** A row with title and summary and a chevron; a tap calls onClick. */
   public static void settingsRow(String title, String summary, Function0 onClick, UiComposer composer) {
      composer.startReplaceGroup(SETTINGS_ROW_KEY);
      ThemeColors colors = ThemeColors.current(composer);
      UiModifier row = PointerModifiers.clickable(SizeModifiers.fillMaxWidth, null, Boolean.TRUE, true, null, onClick, 0);
      row = PaddingModifiers.paddingSymmetric(row, 16.0F, 14.0F, 0);
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.spacedBy(12.0F), Alignments.centerVertically), row);
      titles(title, summary, colors, composer);
      TextUi.text("\u203a", null, colors.textSecondary(), TextUnitKt.sp(22), null, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0x400);
      ComponentNodes.end(composer);
      composer.end(false);
   }

   /** The title over the subtitle, taking the row's free width. */
   private static void titles(String title, String subtitle, ThemeColors colors, UiComposer composer) {
      TypeScale typography = (TypeScale) composer.consume(ConfigKeys.configKey);
      ComponentNodes.begin(composer, new StackPolicy(true, 2.0F, 0.0F, 0.0F), new LayoutWeight(1.0F, true));
      TextUi.text(title, null, typography.label(), colors.textPrimary(), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1c00);
      if (subtitle != null && !subtitle.isEmpty()) {
         TextUi.text(subtitle, null, typography.footnote(), colors.textSecondary(), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
               0x1c00);
      }
      ComponentNodes.end(composer);
   }

   /** A switch: a rounded track (accent when on) with a round thumb at the start or the end. */
   private static void drawSwitch(DrawScope scope, boolean checked, long track, long border, long thumb) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      float h = scope.height;
      float radius = h / 2.0F;
      paint.setColor(ColorTokens.toArgb(track));
      scope.canvas.drawRoundRect(new RectF(0.0F, 0.0F, scope.width, h), radius, radius, paint);
      float stroke = scope.toPx(2.0F);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(stroke);
      paint.setColor(ColorTokens.toArgb(border));
      scope.canvas.drawRoundRect(new RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, h - stroke / 2), radius, radius, paint);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(ColorTokens.toArgb(thumb));
      float thumbRadius = checked ? h * 0.375F : h * 0.25F;
      float cx = checked ? scope.width - radius : radius;
      scope.canvas.drawCircle(cx, h / 2.0F, thumbRadius, paint);
   }
}
