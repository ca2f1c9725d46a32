/*
 * Renders the settings section for tools, MCP services and memory. Kind 0 copies its five captured
 * fields into a new kind-1 instance and passes that, remembered under a fixed key, as the content
 * of SettingsLayouts.layout with the standard theme. Any other kind draws three settings rows from
 * the same fields. The fields must be set before invoke, which reads them at its start, and both
 * kinds return Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToolSettingsBuilder implements Function3 {
   public final int kind;
   /**
    * Captured fields, read only inside invoke; they are assigned after construction, as kind 0
    * does for its kind-1 content.
    */
   public int toolEnabledCount;
   public Function1 owner;
   public int mcpTotalCount;
   public int mcpEnabledCount;
   public MutableStateHolder personalizedInputState;

   public ToolSettingsBuilder(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
      switch (this.kind) {
         case 0: {
            int toolEnabledCount = this.toolEnabledCount;
            Function1 owner = this.owner;
            int mcpTotalCount = this.mcpTotalCount;
            int mcpEnabledCount = this.mcpEnabledCount;
            MutableStateHolder state = this.personalizedInputState;
            UiComposer composer = (UiComposer)composerArg;
            // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g. 16
            // gives false and 17 gives true.
            int changed = (Integer)changedArg;
            // When shouldExecute is false, nothing is drawn and the rest of the composer's group is
            // skipped.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ThemeColors theme = ThemeDefaults.standard;
               ToolSettingsBuilder content = new ToolSettingsBuilder(1);
               content.toolEnabledCount = toolEnabledCount;
               content.owner = owner;
               content.mcpTotalCount = mcpTotalCount;
               content.mcpEnabledCount = mcpEnabledCount;
               content.personalizedInputState = state;
               // Orders the field stores before the content instance is handed to the composer.
               VarHandle.storeStoreFence();
               SettingsLayouts.layout(theme, null, ComposableLambdas.remember(71030338, content, composer), composer, 24582, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            int toolEnabledCount = this.toolEnabledCount;
            Function1 owner = this.owner;
            int mcpTotalCount = this.mcpTotalCount;
            int mcpEnabledCount = this.mcpEnabledCount;
            // The same holder is read here through its State view.
            State state = this.personalizedInputState;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // For example, 12 enabled of 20 commands gives "12/20 已启用" (enabled).
               String toolSummary = toolEnabledCount + "/" + ToolCatalog.commands().size() + " 已启用";
               // Each row's click action is remembered and rebuilt only when the owner changes
               boolean ownerChanged = composer.changed(owner);
               Object remembered = composer.rememberedValue();
               EmptyMarker empty = ComposerMarkers.empty;
               // A new RouteAction is built when the owner changed or nothing is stored yet; kinds
               // 3, 4 and 5 each serve one row, all capturing the same owner.
               if (ownerChanged || remembered == empty) {
                  RouteAction action = new RouteAction(3);
                  remembered = action;
                  action.owner = owner;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // The row gets whichever action is current, new or remembered.
               TextItems.settingsRow("工具", toolSummary, (Function0)remembered, composer);
               String mcpSummary = "实验性功能 \u00b7 ";
               // Zero configured services shows "未配置" (not configured); otherwise e.g. 2 of 3
               // gives "实验性功能 · 2/3 已启用".
               if (mcpTotalCount == 0) {
                  mcpSummary = mcpSummary + "未配置";
               } else {
                  mcpSummary = mcpSummary + mcpEnabledCount + "/" + mcpTotalCount + " 已启用";
               }

               ownerChanged = composer.changed(owner);
               remembered = composer.rememberedValue();
               if (ownerChanged || remembered == empty) {
                  RouteAction action = new RouteAction(4);
                  remembered = action;
                  action.owner = owner;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               TextItems.settingsRow("MCP 服务", mcpSummary, (Function0)remembered, composer);
               String memorySummary;
               // The memory label depends on whether the current settings' enabledTools pass
               // ToolCatalog.isEnabled, switching between on and off text.
               if (ToolCatalog.isEnabled(((SettingsData)state.getValue()).enabledTools)) {
                  memorySummary = "个性化录入已开启";
               } else {
                  memorySummary = "个性化录入已关闭";
               }

               ownerChanged = composer.changed(owner);
               remembered = composer.rememberedValue();
               if (ownerChanged || remembered == empty) {
                  RouteAction action = new RouteAction(5);
                  remembered = action;
                  action.owner = owner;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               TextItems.settingsRow("记忆", memorySummary, (Function0)remembered, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
