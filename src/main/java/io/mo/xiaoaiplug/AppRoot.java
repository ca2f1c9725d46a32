package io.mo.xiaoaiplug;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AndroidLocals;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtil;
import unnamed.ComposerMarkers;
import unnamed.HomeTabs;
import unnamed.McpPage;
import unnamed.PageBackdrop;
import unnamed.RouteAction;
import unnamed.ToolsPage;
import unnamed.SettingsViewModel;
import unnamed.ThemeColors;
import unnamed.UiComposer;
import unnamed.UpdateDialogsKt;
import unnamed.UpdateInfo;
import unnamed.ViewModelHolder;
import unnamed.ViewActionTask;
import unnamed.ViewModels;

/**
 * The settings app's root, composed inside the colour scheme (ThemeColorProvider): the page that
 * MainActivity keeps (MainActivity.page, a RouteAction route), or, when none is open, the tab that
 * MainActivity.tab names (HomeTabs: home, log, settings). Each page has its own group, so its
 * remembered state leaves with it. The page draws into a PageBackdrop, which the update dialog
 * shows blurred behind its card.
 */
public final class AppRoot implements Function2<Object, Object, Object> {
   public static final AppRoot INSTANCE = new AppRoot();

   @Override
   public Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      MainActivity activity = (MainActivity) composer.consume(AndroidLocals.context);
      Object page = activity.page.getValue();
      Function0<Object> back = () -> activity.invoke(null);
      // What the page draws is kept for the update dialog, which shows it blurred behind its card.
      Object backdrop = composer.rememberedValue();
      if (backdrop == ComposerMarkers.empty) {
         backdrop = new PageBackdrop();
         composer.updateRememberedValue(backdrop);
      }
      ((PageBackdrop) backdrop).begin(composer, ThemeColors.current(composer).background);
      composer.startReplaceGroup(String.valueOf(page).hashCode());
      ViewModelHolder holder = (ViewModelHolder) ViewModels.viewModel(
            JvmClassMappingKt.getKotlinClass(ViewModelHolder.class), activity, null, composer);
      if (RouteAction.MEMORY.equals(page)) {
         ComposeUtil.memoryScreen(holder, 0.0F, back, null, composer, 0);
      } else if (RouteAction.TOOLS.equals(page)) {
         ToolsPage.show(holder, back, composer);
      } else if (RouteAction.MCP.equals(page)) {
         McpPage.screen(back, composer);
      } else {
         HomeTabs.compose(activity.tab, composer);
      }
      composer.end(false);
      PageBackdrop.end(composer);
      // The update dialog, over the page while an update is pending (UpdateCheck).
      SettingsViewModel update = UpdateCheck.model(activity);
      UpdateInfo pending = (UpdateInfo) ComposeHelpers.collectAsState(update.pendingUpdate, composer).getValue();
      ViewActionTask later = new ViewActionTask(0);
      ViewActionTask open = new ViewActionTask(1);
      later.owner = open.owner = update;
      UpdateDialogsKt.UpdateDialog(pending != null, pending, UpdateCheck.versionName(activity), (PageBackdrop) backdrop, later, open, composer, 0);
      return Unit.INSTANCE;
   }
}
