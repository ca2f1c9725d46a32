/*
 * Builds the settings screen's list. invoke adds one item per section, then an appearance item;
 * each item composes later through section or appearance. section draws the title, then each card
 * kind inside its own replace group, then the provider, endpoint or tools cards for titles 4, 5
 * and 12. Setting edits go through SettingChange objects bound to viewModel, while appearance
 * writes theme and accent to the preference store. The provider, endpoint and tools cards read
 * state at compose time, so they show the current settings, not those of when the list was built.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The list of the settings screen (ComposeHelpers.SettingsScreen): adds to the scaffold's builder
 * one item per SettingsSection in sections (a title and its cards, which edit the settings in state
 * through viewModel), then the appearance item, where themeMode and accentColor are chosen and
 * stored in preferences. updateViewModel, pendingUpdate and updateChecking are the update view
 * model and its states, context the Activity (which opens the pages that the tools, MCP and memory
 * rows under 能力 route to); the screen keeps them with the list.
 */
public final class SettingsListContent implements Function1 {
   /**
    * Base of the replace-group keys: cards use CARD_KEY + kind and text fields CARD_KEY + 0x100 +
    * kind, so a card and a field of the same kind get different keys; kind 3 gives 0x6c663103 for
    * a card and 0x6c663203 for a field.
    */
   private static final int CARD_KEY = 0x6c663100;
   /**
    * Order must match ThemeMode.values(): appearance passes mode.ordinal() as the selected index
    * and maps a chosen index back through values().
    */
   private static final String[] THEME_LABELS = {"\u8ddf\u968f\u7cfb\u7edf", "\u6d45\u8272", "\u6df1\u8272"};
   /**
    * Order must match AccentColor.values(), for the same ordinal-to-index mapping as the theme
    * labels.
    */
   private static final String[] ACCENT_LABELS = {"\u84dd", "\u7eff", "\u6a59", "\u7d2b", "\u7c89"};

   public ViewModelHolder viewModel;
   public MutableStateHolder state;
   public List<?> sections;
   public PreferenceStore preferences;
   public MutableStateHolder themeMode;
   public MutableStateHolder accentColor;
   public SettingsViewModel updateViewModel;
   public MutableStateHolder pendingUpdate;
   public MutableStateHolder updateChecking;
   public Context context;

   @Override
   public Object invoke(Object receiver) {
      ListScaffold.Builder list = (ListScaffold.Builder) receiver;
      // Each entry is cast to SettingsSection, so any other element throws ClassCastException when
      // the list is built.
      for (Object entry : sections) {
         SettingsSection section = (SettingsSection) entry;
         list.item(section.title, (Function2) (composer, changed) -> {
            section(section, (UiComposer) composer);
            return Unit.INSTANCE;
         });
      }
      // Sections are keyed by their int title, and this item by a String, so the two kinds of key
      // never collide.
      list.item("appearance", (Function2) (composer, changed) -> {
         appearance((UiComposer) composer);
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }

   private void section(SettingsSection section, UiComposer composer) {
      new KeyedLambda(section.title).invoke(EmptyModifier.INSTANCE, composer, 0);
      for (int kind : section.cards) {
         composer.startReplaceGroup(CARD_KEY + kind);
         SettingsContentLambda content = new SettingsContentLambda(kind);
         content.viewModel = viewModel;
         // Only card 3, the connection test, follows the view model's test state; every other card
         // shares the settings state.
         content.state = kind == 3 ? ComposeHelpers.collectAsState(viewModel.testState, composer) : state;
         // Contents of kinds 14 to 16 come without a card, so they are wrapped in one here; other
         // kinds draw their own.
         if (kind >= 14 && kind <= 16) {
            Layouts.card(EmptyModifier.INSTANCE, null, ComposableLambdas.remember(CARD_KEY + kind, content, composer), composer, 24582, 14);
         } else {
            content.invoke(null, composer, 0);
         }
         // Closes the group opened for this card; each startReplaceGroup must be paired with an
         // end.
         composer.end(false);
      }
      // Sections 4 and 5 have no card kinds, so these branches supply their only cards.
      if (section.title == 4) {
         Layouts.card(EmptyModifier.INSTANCE, null, (Function2) (c, ch) -> provider((UiComposer) c), composer, 24582, 14);
      } else if (section.title == 5) {
         Layouts.card(EmptyModifier.INSTANCE, null, (Function2) (c, ch) -> endpoint((UiComposer) c), composer, 24582, 14);
      } else if (section.title == 12) {
         tools(composer);
      }
   }

   /** 服务商: the stream format the hook side speaks (LlmProvider), written by SettingChange 2. */
   private Object provider(UiComposer composer) {
      SettingChange change = new SettingChange(2);
      change.viewModel = viewModel;
      String[] names = {LlmProvider.OPENAI.name, LlmProvider.ANTHROPIC.name};
      // Any provider other than Anthropic selects index 0, including LlmProvider.DEFAULT, which
      // getProvider returns for an unknown id.
      int selected = ((SettingsData) state.getValue()).getProvider() == LlmProvider.ANTHROPIC ? 1 : 0;
      // The chosen index is turned back into a name, because SettingChange 2 matches by name and
      // writes OpenAI's id for anything but Anthropic's name.
      dropdown(composer, "\u670d\u52a1\u5546", names, selected, index -> change.invoke(names[index]));
      return Unit.INSTANCE;
   }

   /** 端点: endpoint, API key (drawn as dots) and model, written by SettingChange 3, 4 and 16. */
   private Object endpoint(UiComposer composer) {
      SettingsData settings = (SettingsData) state.getValue();
      field(composer, 3, settings.endpoint, "\u7aef\u70b9 URL", null);
      field(composer, 4, settings.apiKey, "API Key", Sizing.PASSWORD);
      field(composer, 16, settings.model, "\u6a21\u578b", null);
      return Unit.INSTANCE;
   }

   private void field(UiComposer composer, int kind, String value, String label, Object keyboard) {
      SettingChange change = new SettingChange(kind);
      change.viewModel = viewModel;
      // Each field gets its own group, keyed by its kind, so the three fields keep separate
      // positions in the composition.
      composer.startReplaceGroup(CARD_KEY + 0x100 + kind);
      Sizing.textField(value, change, PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 6.0F, 1), 0L, null, 0.0F, label,
            false, false, null, null, null, null, true, 1, 1, keyboard, null, null, composer, 0, 0, 0);
      composer.end(false);
   }

   /** The rows of ToolSettingsBuilder: enabled tools, MCP servers (all, enabled) and memory. */
   private void tools(UiComposer composer) {
      SettingsData settings = (SettingsData) state.getValue();
      ToolSettingsBuilder rows = new ToolSettingsBuilder(0);
      for (Tool tool : ToolCatalog.commands()) {
         // Counts the catalogue tools that the enabledTools text enables, for the row summary.
         rows.toolEnabledCount += ToolCatalog.isEnabled(settings.enabledTools, tool.id) ? 1 : 0;
      }
      // Each parsed server adds one to the total, and enabled ones also add one to the enabled
      // count; an empty list leaves both at zero.
      for (McpServerConfig server : McpServerConfig.parseList(settings.mcpServers)) {
         rows.mcpTotalCount++;
         rows.mcpEnabledCount += server.enabled ? 1 : 0;
      }
      // The Activity must implement Function1, or this cast throws.
      rows.owner = (Function1) context;
      rows.personalizedInputState = state;
      rows.invoke(null, composer, 0);
   }

   private void appearance(UiComposer composer) {
      UiHelpers.label("\u5916\u89c2", composer, 6);
      PreferenceStore store = preferences;
      ThemeMode mode = (ThemeMode) themeMode.getValue();
      AccentColor accent = (AccentColor) accentColor.getValue();
      dropdown(composer, "\u4e3b\u9898", THEME_LABELS, mode.ordinal(), index -> {
         ThemeMode chosen = ThemeMode.values()[index];
         // Updates the in-memory state first, so the screen follows the choice at once, then
         // stores the mode by its enum name.
         store.themeMode.updateState(null, chosen);
         store.prefs.edit().putString(PreferenceStore.KEY_THEME_MODE, chosen.name()).apply();
      });
      dropdown(composer, "\u5f3a\u8c03\u8272", ACCENT_LABELS, accent.ordinal(), index -> {
         MultiActionTask write = new MultiActionTask(19);
         write.first = store;
         write.second = AccentColor.values()[index];
         write.invoke();
      });
      // Auto-check for updates, written by CaseFunction's default case.
      CaseFunction autoCheck = new CaseFunction(29);
      autoCheck.captured = new UpdateSettings(store);
      TextItems.switchRow((Boolean) ComposeHelpers.collectAsState(store.autoCheckUpdate, composer).getValue(), autoCheck,
            "\u81ea\u52a8\u68c0\u67e5\u66f4\u65b0", "\u6253\u5f00\u8f6f\u4ef6\u65f6\u68c0\u67e5\u65b0\u7248\u672c", composer, 0);
   }

   private static void dropdown(UiComposer composer, String label, String[] labels, int selected, java.util.function.IntConsumer onChoose) {
      // The labels are kept as a list so that onSelect can map the chosen item back to its index
      // with indexOf; an item not in the list is ignored.
      List<String> items = new ArrayList<>(List.of(labels));
      Function1 onSelect = item -> {
         int index = items.indexOf(item);
         if (index >= 0) {
            onChoose.accept(index);
         }
         return Unit.INSTANCE;
      };
      // The group key comes from the label text, so each dropdown in one composition needs a
      // distinct label.
      composer.startReplaceGroup(label.hashCode());
      TextUi.dropdownSelector(items, selected, label, null, null, null, null, null, null, true, false, onSelect, composer, 0, 0, 0);
      composer.end(false);
   }
}
