/*
 * Composes the add or edit form for an MCP server as a padded, full-width column. The column holds
 * a title, text fields for name, URL and headers, a transport dropdown, and a row with cancel and
 * save buttons. The form values live in four MutableStateHolder fields; each change listener is
 * remembered once and writes into its own holder. The save action is rebuilt whenever onSave or
 * server changes, and it receives the four holders rather than their values. Save is enabled only
 * while both name and URL contain non-blank text.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class McpServerEditor implements Function3 {
   public boolean isNew;
   public int selectedTransport;
   public MutableStateHolder nameState;
   public MutableStateHolder transportState;
   public MutableStateHolder urlState;
   public MutableStateHolder headersState;
   public Function0 onCancel;
   public Function1 onSave;
   public McpServerConfig server;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      boolean isNew = this.isNew;
      int selectedTransport = this.selectedTransport;
      MutableStateHolder nameState = this.nameState;
      MutableStateHolder transportState = this.transportState;
      MutableStateHolder urlState = this.urlState;
      MutableStateHolder headersState = this.headersState;
      Function0 onCancel = this.onCancel;
      Function1 onSave = this.onSave;
      McpServerConfig server = this.server;
      UiComposer composer = (UiComposer) composerArg;
      int changedFlags = (Integer) changedArg;
      // The result of shouldExecute chooses between composing the whole form and calling
      // skipToGroupEnd.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         UiModifier fillWidth = SizeModifiers.fillMaxWidth;
         UiModifier padded = PaddingModifiers.paddingAll(fillWidth, 20.0F);
         MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         // The key hash, locals and materialized modifier are read before startNode, so they
         // belong to the column node that is about to be created or reused.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier columnModifier = ComposedModifiers.materialize(composer, padded);
         Function0 constructor = LayoutNodeKeys.constructor;
         composer.startNode();
         // On insertion a new layout node is built with the constructor; otherwise the existing
         // node is reused. The setters that follow update the node in either case.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = LayoutNodeKeys.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHash);
         Function2 reuseHook = LayoutNodeKeys.reuseHook;
         // The reuse hook is applied between the key hash and the modifier setters.
         NodeUpdater.apply(reuseHook, composer);
         Function2 setModifier = LayoutNodeKeys.setModifier;
         NodeUpdater.set(setModifier, composer, columnModifier);
         // The title string depends only on isNew.
         String title = isNew ? "添加 MCP 服务" : "编辑 MCP 服务";
         // The title color is the accent of the palette read from the theme colors composition
         // local.
         long titleColor = ((ThemeColors) ((LocalColors) composer.consume(LocalColorsKey.KEY)).colors.getValue()).palette.accent;
         FontWeights weight = FontWeights.TITLE;
         TextUi.text(title, null, ((TypeScale) composer.consume(ConfigKeys.configKey)).title(), titleColor, weight, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 1572864, 0, 262058);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Spacers.spacer(composer, SizeModifiers.height(empty, 20.0F));
         String name = (String) nameState.getValue();
         // While this slot still holds the empty marker, a listener bound to nameState is created
         // and stored, so later passes reuse the same instance.
         Object nameCallback = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerMarkers.empty;
         if (nameCallback == emptyMarker) {
            // Listener type 11 serves the name holder; types 12, 13 and 14 below serve the
            // transport, URL and headers holders.
            Listener listener = new Listener(11);
            nameCallback = listener;
            listener.state = nameState;
            // The fence orders the state write before the listener is stored in the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(nameCallback);
         }
         // The field shows the holder's current text and sends edits through the remembered
         // listener.
         Sizing.outlinedTextField(name, (Function1) nameCallback, fillWidth, 0L, null, 0.0F, "显示名称 (如: 天气 MCP)", true,
               false, null, null, null, null, true, 0, 0, null, null, null, composer, 14156208, 196608, 4161336);
         Spacers.spacer(composer, SizeModifiers.height(empty, 16.0F));
         List transportTypes = McpServerConfig.TRANSPORT_TYPES;
         Object transportCallback = composer.rememberedValue();
         if (transportCallback == emptyMarker) {
            Listener listener = new Listener(12);
            transportCallback = listener;
            listener.state = transportState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(transportCallback);
         }
         // The dropdown marks selectedTransport, which comes from this object's field rather than
         // from transportState, and reports choices through the transport listener.
         TextUi.dropdownSelector(transportTypes, selectedTransport, "传输类型", null, null, null, null, null, null, false, false,
               (Function1) transportCallback, composer, 384, 196608, 32760);
         Spacers.spacer(composer, SizeModifiers.height(empty, 16.0F));
         String url = (String) urlState.getValue();
         Object urlCallback = composer.rememberedValue();
         if (urlCallback == emptyMarker) {
            Listener listener = new Listener(13);
            urlCallback = listener;
            listener.state = urlState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(urlCallback);
         }
         Sizing.outlinedTextField(url, (Function1) urlCallback, fillWidth, 0L, null, 0.0F, "URL (如: http://127.0.0.1:8787/mcp)", true,
               false, null, null, null, null, true, 0, 0, null, null, null, composer, 14156208, 196608, 4161336);
         Spacers.spacer(composer, SizeModifiers.height(empty, 16.0F));
         String headers = (String) headersState.getValue();
         // The headers field is given a fixed height of 120 instead of the default height used by
         // the other fields.
         UiModifier headersModifier = SizeModifiers.height(fillWidth, 120.0F);
         Object headersCallback = composer.rememberedValue();
         if (headersCallback == emptyMarker) {
            Listener listener = new Listener(14);
            headersCallback = listener;
            listener.state = headersState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(headersCallback);
         }
         Sizing.outlinedTextField(headers, (Function1) headersCallback, headersModifier, 0L, null, 0.0F,
               "自定义请求头 (每行 Key: Value，如 Authorization: Bearer xxx)", true, false, null, null, null, null, false, 0, 0, null,
               null, null, composer, 14156208, 196608, 4161336);
         Spacers.spacer(composer, SizeModifiers.height(empty, 24.0F));
         // A second layout node, a row with start arrangement and vertical centering, holds the
         // two buttons.
         MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocals = composer.currentLocals();
         UiModifier rowModifier = ComposedModifiers.materialize(composer, fillWidth);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         // setCompositeKeyHash performs in one call the key-hash write and the reuse hook that the
         // column applied as two steps.
         LayoutNodeKeys.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseHook);
         NodeUpdater.set(setModifier, composer, rowModifier);
         ButtonKt.textButton("取消", onCancel, null, false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 6, 4092);
         Spacers.spacer(composer, SizeModifiers.width(empty, 12.0F));
         // Saving needs both a name and a URL.
         boolean canSave = !StringsKt.isBlank((String) nameState.getValue()) && !StringsKt.isBlank((String) urlState.getValue());
         ButtonPalette colors = ButtonTokens.defaultColors(composer);
         // The non-short-circuit | makes both change checks run on every pass.
         boolean changed = composer.changed(onSave) | composer.changedInstance(server);
         Object saveAction = composer.rememberedValue();
         // The save action is recreated on the first pass and whenever onSave or server has
         // changed.
         if (changed || saveAction == emptyMarker) {
            McpSaveAction action = new McpSaveAction(0);
            saveAction = action;
            action.onSave = onSave;
            action.server = server;
            action.name = nameState;
            action.transport = transportState;
            action.url = urlState;
            action.headers = headersState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(saveAction);
         }
         // Save stays disabled while canSave is false; its label comes from a shared composable
         // lambda.
         ButtonKt.button((Function0) saveAction, null, canSave, 0.0F, 0.0F, 0.0F, colors, null, null,
               ComposableLambdas.confirmContent, composer, 0, 954);
         // The two end calls close the row node and then the column node, matching the two
         // startNode calls.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
