package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The update dialog of first-commit UpdateDialogsKt in the host view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class UpdateDialogTest {
   @Test
   public void showsTheUpdateAndLaterReachesItsCallback() throws Exception {
      List<String> calls = new ArrayList<>();
      MutableStateHolder visible = new MutableStateHolder(Boolean.TRUE);
      UpdateInfo info = new UpdateInfo("1.2.0", 1572864L, "https://example.invalid/u", List.of(
            new FeatureEntry(FeatureKind.HEADING, 0, "新增"), new FeatureEntry(FeatureKind.BULLET, 0, "支持 MCP 服务")));
      ComposeHostView host = HostViews.host((composer, changed) -> {
         UpdateDialogsKt.UpdateDialog((Boolean) visible.getValue(), info, "1.1.0", null, () -> {
            calls.add("later");
            visible.setValue(false);
            return Unit.INSTANCE;
         }, () -> {
            calls.add("update");
            return Unit.INSTANCE;
         }, (UiComposer) composer, 0);
         return Unit.INSTANCE;
      });
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
      HostViews.render(host, "update-dialog");
      assertNotNull(HostViews.findText(host.root, "更新大小：1.5 MB"));
      assertNotNull(HostViews.findText(host.root, "支持 MCP 服务"));
      assertNotNull(HostViews.findText(host.root, "立即更新"));
      HostViews.tap(host, HostViews.findText(host.root, "稍后再说"));
      assertEquals(List.of("later"), calls);
      // Hidden: the dialog fades out and leaves the tree.
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
      assertTrue(HostViews.findText(host.root, "立即更新") == null);
   }
}
