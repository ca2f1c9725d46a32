/*
 * Builds the app's main screen: a full-size column whose weighted box shows the open tab's page,
 * above a row with one text button per tab. The open tab is read from the shared state holder on
 * each composition, and a button press writes its index back, which recomposes the screen. The
 * home and log pages read the log view model's entries collected as state; home also reads the
 * settings view model and the report kept in shared preferences. Each ComponentNodes.begin is
 * closed by an end in reverse order, and each started replace group by composer.end.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.mo.xiaoaiplug.ConfigProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's three tabs over a bar of text buttons that switches them (tab holds the open one): the
 * home page (运行状况: the last dex scan report; 今日: today's log entries by type; 快捷开关: card 6
 * and the note under it), the log page (LogViewModel's entries, newest first) and the settings list.
 */
public final class HomeTabs {
   /**
    * Tab indices match positions in LABELS; any index other than HOME or LOG opens the settings
    * list.
    */
   public static final int HOME = 0;
   public static final int LOG = 1;
   /**
    * Labels in tab order; LABELS[HOME] and LABELS[LOG] also title those pages.
    */
   private static final String[] LABELS = {"\u9996\u9875", "\u65e5\u5fd7", "\u8bbe\u7f6e"};
   /**
    * Positions here index the counts array in today, so this order fixes which count lands in
    * which slot of the summary line.
    */
   private static final List<String> TYPES = List.of("CHAT", "TOOL", "ERROR");
   /**
    * Base of the page group key; adding the open tab gives each page its own group, so switching
    * tabs swaps groups rather than reusing another page's slots.
    */
   private static final int KEY = 0x486f6d65;

   private HomeTabs() {
   }

   public static void compose(MutableStateHolder tab, UiComposer composer) {
      int open = (Integer) tab.getValue();
      ComponentNodes.begin(composer, MeasurePolicies.column(Arrangements.top, Alignments.start), SizeModifiers.fillMaxSize);
      // Weight 1 with fill true lets the page take all the height the tab bar leaves.
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), new LayoutWeight(1.0F, true));
      composer.startReplaceGroup(KEY + open);
      if (open == HOME) {
         home(composer);
      } else if (open == LOG) {
         log(composer);
      } else {
         ComposeHelpers.SettingsScreen(0.0F, null, null, composer, 0);
      }
      composer.end(false);
      ComponentNodes.end(composer);
      UiModifier bar = DrawModifiers.background(SizeModifiers.fillMaxWidth, ThemeColors.current(composer).surface(), CornerShapes.rectangle);
      ComponentNodes.begin(composer, MeasurePolicies.row(Arrangements.spaceEvenly, Alignments.centerVertically), bar);
      for (int i = 0; i < LABELS.length; i++) {
         // A per-iteration copy is needed because the lambda captures an effectively final value;
         // pressing the button at i = 2 sets the tab to 2, the settings page.
         int index = i;
         // Only the open tab's button gets explicit default colours; the others pass null.
         ButtonKt.textButton(LABELS[i], () -> {
            tab.setValue(index);
            return Unit.INSTANCE;
         }, null, true, 0.0F, 0.0F, 0.0F, i == open ? ButtonTokens.defaultColors(composer) : null, null, null, composer, 0, 0);
      }
      // Closes the tab bar row, then the outer column.
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);
   }

   private static Object viewModel(Class<?> type, UiComposer composer) {
      // Gets or creates the view model of the given class from the owner that ViewModelLocals
      // provides.
      return ViewModels.viewModel(JvmClassMappingKt.getKotlinClass(type), ViewModelLocals.current(composer), null, composer);
   }

   @SuppressWarnings("unchecked")
   private static List<LogEntry> entries(UiComposer composer) {
      LogViewModel model = (LogViewModel) viewModel(LogViewModel.class, composer);
      // collectAsState turns the entries flow into state, so pages reading this list recompose
      // when entries change.
      return (List<LogEntry>) ComposeHelpers.collectAsState(model.entries, composer).getValue();
   }

   private static void home(UiComposer composer) {
      // The context is needed to open the report preferences and is handed to the copy tasks.
      Context context = (Context) composer.consume(AndroidLocals.context);
      ViewModelHolder settings = (ViewModelHolder) viewModel(ViewModelHolder.class, composer);
      MutableStateHolder state = ComposeHelpers.collectAsState(settings.stateFlow, composer);
      List<LogEntry> entries = entries(composer);
      // Three items keyed 14, 15 and 16; each draws its own heading lambda before its card.
      ListScaffold.section(LABELS[HOME], 0.0F, null, null, receiver -> {
         ListScaffold.Builder list = (ListScaffold.Builder) receiver;
         list.item(14, (Function2) (c, changed) -> {
            status(context, (UiComposer) c);
            return Unit.INSTANCE;
         });
         list.item(15, (Function2) (c, changed) -> {
            today(entries, (UiComposer) c);
            return Unit.INSTANCE;
         });
         list.item(16, (Function2) (c, changed) -> {
            new KeyedLambda(16).invoke(EmptyModifier.INSTANCE, c, 0);
            // Settings card 6 gets the settings view model and its collected state; the item's
            // result is the trailing KeyedLambda 17.
            SettingsContentLambda switches = new SettingsContentLambda(6);
            switches.viewModel = settings;
            switches.state = state;
            switches.invoke(null, c, 0);
            return new KeyedLambda(17).invoke(EmptyModifier.INSTANCE, c, 0);
         });
         return Unit.INSTANCE;
      }, composer);
   }

   /** 运行状况: the dex scan report the provider keeps, with its two copy actions. */
   private static void status(Context context, UiComposer composer) {
      new KeyedLambda(14).invoke(EmptyModifier.INSTANCE, composer, 0);
      // A null summary means no report has been stored yet.
      SharedPreferences report = context.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE);
      String summary = report.getString("summary", null);
      ThemeColors colors = ThemeColors.current(composer);
      Layouts.card(EmptyModifier.INSTANCE, null, (Function2) (c, changed) -> {
         UiComposer in = (UiComposer) c;
         // Group key 1 or 2 by branch keeps the two card contents from sharing slots.
         in.startReplaceGroup(summary == null ? 1 : 2);
         if (summary == null) {
            text("\u8fd8\u6ca1\u6709\u6536\u5230\u7b26\u53f7\u626b\u63cf\u62a5\u544a", colors.mutedColor(), in);
         } else {
            text(summary, colors.textPrimary(), in);
            // A missing reported_at is 0, which formats as the epoch in the default time zone, for
            // example 01-01 00:00:00 under UTC.
            text("\u6765\u6e90 " + report.getString("source", "") + " \u00b7 " + time(report.getLong("reported_at", 0L)), colors.mutedColor(), in);
            // Task case 8 takes the context first and a CopyEntry labelled diagnostic second; case
            // 9 below takes a symbols page first and the context second.
            MultiActionTask copyDiagnostic = new MultiActionTask(8);
            copyDiagnostic.first = context;
            copyDiagnostic.second = new CopyEntry("diagnostic", report.getString("diagnostic", ""));
            MultiActionTask copySymbols = new MultiActionTask(9);
            try {
               // A missing symbols_json parses as an empty object; malformed JSON ends composition
               // with IllegalStateException wrapping the JSONException.
               copySymbols.first = new SymbolsPage(SymbolSet.parse(new JSONObject(report.getString("symbols_json", "{}"))));
            } catch (JSONException e) {
               throw new IllegalStateException(e);
            }
            copySymbols.second = context;
            // The two buttons sit in a row 8 dp apart.
            ComponentNodes.begin(in, MeasurePolicies.row(Arrangements.spacedBy(8.0F), Alignments.centerVertically), null);
            ButtonKt.textButton("\u590d\u5236\u8bca\u65ad", copyDiagnostic, null, true, 0.0F, 0.0F, 0.0F, null, null, null, in, 0, 0);
            ButtonKt.textButton("\u590d\u5236\u7b26\u53f7", copySymbols, null, true, 0.0F, 0.0F, 0.0F, null, null, null, in, 0, 0);
            ComponentNodes.end(in);
         }
         in.end(false);
         return Unit.INSTANCE;
      }, composer, 0, 0);
   }

   /** 今日: the log entries of today, counted by type. */
   private static void today(List<LogEntry> entries, UiComposer composer) {
      new KeyedLambda(15).invoke(EmptyModifier.INSTANCE, composer, 0);
      // Midnight today in the default time zone; entries at or after it count as today.
      Calendar midnight = Calendar.getInstance();
      midnight.set(Calendar.HOUR_OF_DAY, 0);
      midnight.set(Calendar.MINUTE, 0);
      midnight.set(Calendar.SECOND, 0);
      midnight.set(Calendar.MILLISECOND, 0);
      int[] counts = new int[TYPES.size()];
      for (LogEntry entry : entries) {
         // Types outside TYPES give -1 and are skipped; for example CHAT today, ERROR today and
         // CHAT yesterday give counts 1, 0, 1.
         int type = TYPES.indexOf(entry.type);
         if (type >= 0 && entry.time >= midnight.getTimeInMillis()) {
            counts[type]++;
         }
      }
      long color = ThemeColors.current(composer).textPrimary();
      Layouts.card(EmptyModifier.INSTANCE, null, (Function2) (c, changed) -> {
         text("\u5bf9\u8bdd " + counts[0] + " \u00b7 \u5de5\u5177 " + counts[1] + " \u00b7 \u9519\u8bef " + counts[2], color, (UiComposer) c);
         return Unit.INSTANCE;
      }, composer, 0, 0);
   }

   /** The log page: its clear actions, one row per entry (keyed by id) or the empty text. */
   private static void log(UiComposer composer) {
      // EmptyLambda case 6 holds the log view model and draws the section's action row in a row
      // scope.
      EmptyLambda actions = new EmptyLambda(6);
      actions.payload = viewModel(LogViewModel.class, composer);
      List<LogEntry> entries = entries(composer);
      Function2 actionRow = (c, changed) -> actions.invoke(RowScope.instance, c, 0);
      ListScaffold.section(LABELS[LOG], 0.0F, null, actionRow, receiver -> {
         ListScaffold.Builder list = (ListScaffold.Builder) receiver;
         if (entries.isEmpty()) {
            // With no entries the list has a single item keyed "empty" drawn by KeyedLambda 21.
            list.item("empty", (Function2) (c, changed) -> new KeyedLambda(21).invoke(EmptyModifier.INSTANCE, c, 0));
         } else {
            // DispatchFunction 15 supplies the item keys, which keep each row's saved expand flag
            // tied to its entry when entries shift.
            list.items(entries, new DispatchFunction(15), (scope, entry, c, changed) -> {
               row((LogEntry) entry, (UiComposer) c);
               return Unit.INSTANCE;
            });
         }
         return Unit.INSTANCE;
      }, composer);
   }

   /** A log entry's card (ComposeTaskAction's row); a tap shows or hides its detail. */
   private static void row(LogEntry entry, UiComposer composer) {
      // No inputs, so the flag starts false and survives recomposition and saved-state restore.
      MutableStateHolder expanded = (MutableStateHolder) Saveables.rememberSaveable(new Object[0],
            () -> StateFactory.mutableStateOf(false), composer);
      // Case -1 draws the card body from the entry, its formatted time and the expand flag.
      ComposeTaskAction content = new ComposeTaskAction(-1);
      content.uiArgs = entry;
      content.label = time(entry.time);
      content.uiState = expanded;
      Function0 toggle = () -> {
         expanded.setValue(!(Boolean) expanded.getValue());
         return Unit.INSTANCE;
      };
      // The whole card is clickable and enabled; each tap runs toggle.
      Layouts.card(PointerModifiers.clickable(EmptyModifier.INSTANCE, null, Boolean.TRUE, true, null, toggle, 0), null,
            (Function2) (c, changed) -> content.invoke(ColumnScope.instance, c, 0), composer, 0, 0);
   }

   private static String time(long millis) {
      // Month-day and 24-hour time, for example 03-07 14:05:09, in the default time zone; a new
      // formatter is built on every call.
      return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
   }

   private static void text(String text, long color, UiComposer composer) {
      TextUi.text(text, null, color, TextUnit.unspecifiedValue, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
   }
}
