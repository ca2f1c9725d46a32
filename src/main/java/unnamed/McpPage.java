/*
 * Runs the MCP servers page as one composable. The server list, the dialog flag and the server
 * being edited live in three saveable states; every list change goes through put, which sets a
 * fresh list. The save lambda writes the list shown in this composition back into the settings and
 * leaves the page only when that save succeeds. The editor dialog is composed in its own replace
 * group below the page and only while the dialog flag is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The MCP servers page (RouteAction.MCP): the intro, the count with "+ 添加服务" (ComposeTaskAction 0),
 * a card per server (tap to edit, a switch to enable it, 删除) or the empty state's button, then 关闭
 * and 保存. McpServerEditor adds and edits in a dialog; the list stays on the page until 保存 stores it
 * in mcp_servers through the view model, then returns.
 */
public final class McpPage {
   /**
    * Serves both as the key of the editor's replace group and as the key of the remembered dialog
    * content; the closed state uses this value plus one, so the open and closed branches never
    * share a group.
    */
   private static final int EDITOR_KEY = 0x4d637031;

   private McpPage() {
   }

   public static void screen(Function0 back, UiComposer composer) {
      ViewModelHolder holder = (ViewModelHolder) ViewModels.viewModel(JvmClassMappingKt.getKotlinClass(ViewModelHolder.class),
            ViewModelLocals.current(composer), null, composer);
      // The settings JSON is parsed only as the initial value; after that the page edits this
      // state and leaves the stored settings alone until save.
      MutableStateHolder services = remember(composer, McpServerConfig.parseList(holder.current().mcpServers));
      MutableStateHolder dialog = remember(composer, Boolean.FALSE);
      MutableStateHolder editing = remember(composer, null);
      // This snapshot is what the header, the items and the save lambda all see in this
      // composition.
      List<McpServerConfig> list = (List<McpServerConfig>) services.getValue();
      AddServiceClick add = new AddServiceClick(0);
      add.services = services;
      add.dialogVisible = dialog;
      // Copies every settings field and replaces only mcpServers. When holder.save returns false,
      // Unit is returned and the page stays open; otherwise back runs.
      Function0 save = () -> {
         SettingsData d = holder.current();
         return !holder.save(new SettingsData(d.provider, d.endpoint, d.apiKey, d.model, d.systemPrompt, d.replaceEnabled, d.blockViewJump,
               d.jumpAllowWords, d.blockWebSearch, d.webSearchAllowWords, d.speakAnswer, d.enabledTools, d.shellPolicy,
               d.nativeFunctionCalling, d.contextEnabled, d.skipTakeoverEnabled, d.skipTakeoverPattern, d.autoFixAccessibility,
               McpServerConfig.listToJson(list), d.showThinking)) ? Unit.INSTANCE : back.invoke();
      };
      Updaters.section("MCP \u670d\u52a1", 0.0F, back, builderArg -> {
         ListScaffold.Builder builder = (ListScaffold.Builder) builderArg;
         builder.item("intro", (Function2) (c, ch) -> new KeyedLambda(22).invoke(ColumnScope.instance, c, 0));
         builder.item("header", (Function2) (c, ch) -> {
            ComposeTaskAction header = new ComposeTaskAction(0);
            header.uiArgs = list;
            header.uiState = services;
            header.label = dialog;
            return header.invoke(RowScope.instance, c, 0);
         });
         // With no servers the list shows only this button, which opens the editor like the
         // header's add action.
         if (list.isEmpty()) {
            builder.item("empty", (Function2) (c, ch) -> button(add, 23, null, (UiComposer) c));
         }
         builder.items(list, new DispatchFunction(17), (scope, element, c, ch) -> {
            McpServerConfig server = (McpServerConfig) element;
            Layouts.card(null, null, (Function2) (c2, ch2) -> {
               UiComposer composer2 = (UiComposer) c2;
               TextItems.settingsRow(server.name, server.url + " \u00b7 " + server.transport, () -> {
                  editing.setValue(server);
                  dialog.setValue(Boolean.TRUE);
                  return Unit.INSTANCE;
               }, composer2);
               // Toggling rebuilds the server with the same id and flag value, so put replaces it
               // in place and the order is kept.
               TextItems.switchRow(server.enabled, on -> put(services, server.id, new McpServerConfig(server.id, server.name, server.transport,
                     server.url, server.headers, (Boolean) on)), "\u542f\u7528", null, composer2, 0);
               // Null makes put drop the server with this id.
               ButtonKt.textButton("\u5220\u9664", () -> put(services, server.id, null), null, true, 0.0F, 0.0F, 0.0F, null, null, null,
                     composer2, 0, 0);
               return Unit.INSTANCE;
            }, (UiComposer) c, 0, 0);
            return Unit.INSTANCE;
         });
         builder.item("actions", (Function2) (c, ch) -> {
            UiComposer composer2 = (UiComposer) c;
            ComponentNodes.begin(composer2, MeasurePolicies.row(Arrangements.spacedBy(12.0F), Alignments.centerVertically), SizeModifiers.fillMaxWidth);
            button(back, 25, ButtonTokens.textColors(composer2), composer2);
            button(save, 24, null, composer2);
            ComponentNodes.end(composer2);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      }, composer, 0);
      boolean open = (Boolean) dialog.getValue();
      // The key depends on the dialog flag, so opening or closing the dialog swaps the group.
      composer.startReplaceGroup(open ? EDITOR_KEY : EDITOR_KEY + 1);
      if (open) {
         editor(services, dialog, editing, composer);
      }
      composer.end(false);
   }

   /** The editor dialog for the server in editing (null: a new one); its 保存 puts the server in the list. */
   private static void editor(MutableStateHolder services, MutableStateHolder dialog, MutableStateHolder editing, UiComposer composer) {
      // A null value means the add action opened the dialog for a new server.
      McpServerConfig server = (McpServerConfig) editing.getValue();
      McpServerEditor editor = new McpServerEditor();
      editor.isNew = server == null;
      editor.server = server;
      editor.nameState = remember(composer, server == null ? "" : server.name);
      editor.transportState = remember(composer, server == null ? McpServerConfig.TRANSPORT_TYPES.get(0) : server.transport);
      editor.urlState = remember(composer, server == null ? "" : server.url);
      editor.headersState = remember(composer, server == null ? "" : server.headers);
      // Gives -1 when the stored transport is not one of TRANSPORT_TYPES.
      editor.selectedTransport = McpServerConfig.TRANSPORT_TYPES.indexOf(editor.transportState.getValue());
      // Clearing editing as well as the flag makes the next add start from blank fields rather
      // than the last edited server.
      Function0 close = () -> {
         dialog.setValue(Boolean.FALSE);
         editing.setValue(null);
         return Unit.INSTANCE;
      };
      editor.onCancel = close;
      // put matches by id, so an edited server replaces its old entry and a new one with a fresh
      // id is appended.
      editor.onSave = saved -> {
         put(services, ((McpServerConfig) saved).id, (McpServerConfig) saved);
         return close.invoke();
      };
      ComposeUtil.dialog(close, null, ComposableLambdas.remember(EDITOR_KEY, (Function2) (c, ch) -> {
         Layouts.card(null, null, editor, (UiComposer) c, 0, 0);
         return Unit.INSTANCE;
      }, composer), composer, 0, 2);
   }

   /** A button whose label is KeyedLambda kind; colors null: the filled one. */
   private static Object button(Function0 onClick, int kind, ButtonPalette colors, UiComposer composer) {
      ButtonKt.button(onClick, null, true, 0.0F, 0.0F, 0.0F, colors, null, null,
            (Function2) (c, ch) -> new KeyedLambda(kind).invoke(DialogScope.INSTANCE, c, 0), composer, 0, 0);
      return Unit.INSTANCE;
   }

   /** Puts updated in the place of the server with id (at the end when there is none; null removes it). */
   private static Object put(MutableStateHolder services, String id, McpServerConfig updated) {
      // Works on a copy, so the state always gets a new list. Example with [a, b, c]: replacing b
      // finds i = 1, removes it and inserts at 1, giving [a, b2, c]; an unknown id leaves i = 3
      // and appends; b with null gives [a, c].
      List<McpServerConfig> list = new ArrayList<>((List<McpServerConfig>) services.getValue());
      int i = 0;
      while (i < list.size() && !list.get(i).id.equals(id)) {
         i++;
      }
      if (i < list.size()) {
         list.remove(i);
      }
      if (updated != null) {
         list.add(i, updated);
      }
      services.setValue(list);
      return Unit.INSTANCE;
   }

   private static MutableStateHolder remember(UiComposer composer, Object initial) {
      // With an empty inputs array, initial is used only when the state is first created.
      return (MutableStateHolder) Saveables.rememberSaveable(new Object[0], () -> StateFactory.mutableStateOf(initial), composer);
   }
}
