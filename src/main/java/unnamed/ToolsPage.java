/*
 * Builds the tools screen from the settings state: it reads the enabled-tools string, finds which
 * ids in the map from SwitchedSupplier(25) that string enables, then fills a list section with a
 * bulk-toggle row, a count row and one card per tool from SwitchedSupplier(24). Each card's switch
 * writes a new enabled-tools string through ToolCatalog.setEnabled and saves it through the
 * holder.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The tools page (RouteAction.TOOLS): 全部启用 / 全部关闭 (EmptyLambda 0), 已启用 N/M (EmptyLambda
 * default), then a card per catalogue entry with a switch that saves the enabled-tools setting and
 * the entry's details (EmptyLambda 8).
 */
public final class ToolsPage {
   private ToolsPage() {
   }

   public static void show(ViewModelHolder holder, Function0 onBack, UiComposer composer) {
      String enabledTools = ((SettingsData) ComposeHelpers.collectAsState(holder.stateFlow, composer).getValue()).enabledTools;
      Set<Object> enabled = new LinkedHashSet<>();
      // Only the map's keys are tested, and the LinkedHashSet keeps their order; the count row
      // receives this set.
      for (Object id : ((Map<?, ?>) new SwitchedSupplier(25).invoke()).keySet()) {
         if (ToolCatalog.isEnabled(enabledTools, (String) id)) {
            enabled.add(id);
         }
      }
      Updaters.section("工具", 0.0F, onBack, builder -> {
         ListScaffold.Builder list = (ListScaffold.Builder) builder;
         EmptyLambda buttons = new EmptyLambda(0);
         buttons.payload = holder;
         list.item("all", (Function2) (c, changed) -> buttons.invoke(RowScope.instance, c, 0));
         EmptyLambda count = new EmptyLambda(-1);
         count.payload = enabled;
         list.item("count", (Function2) (c, changed) -> count.invoke(RowScope.instance, c, 0));
         for (Object entry : (List<?>) new SwitchedSupplier(24).invoke()) {
            Tool tool = (Tool) entry;
            EmptyLambda details = new EmptyLambda(8);
            details.payload = new ToolDetails(tool.summary, tool.schema());
            list.item(tool.id, (Function2) (c, changed) -> {
               Layouts.card(null, null, (Function2) (inner, innerChanged) -> {
                  // Whether the switch is on comes from the set built above, not from a fresh read
                  // of the settings.
                  TextItems.switchRow(enabled.contains(tool.id), on -> {
                     // The new string starts from enabledTools as read in this composition, with
                     // only this tool's flag changed.
                     StringSettingCallback.save(holder, ToolCatalog.setEnabled(enabledTools, tool.id, (Boolean) on));
                     return Unit.INSTANCE;
                  }, tool.title, tool.id, (UiComposer) inner, 0);
                  return details.invoke(ColumnScope.instance, inner, 0);
               }, (UiComposer) c, 0, 0);
               return Unit.INSTANCE;
            });
         }
         return Unit.INSTANCE;
      }, composer, 0);
   }
}
