/*
 * Composes McpServerEditor inside a ComposableLambda in a HostViews host, with its name,
 * transport, URL and header states set by the test and its onCancel and onSave handlers recording
 * into calls. contentRuns counts runs of the enclosing content lambda, and tick is a state only
 * that lambda reads, so the tests can tell a rerun of the whole content from one of the editor's
 * own group. The tests check that a state write recomposes only its reader, that a group with
 * unchanged inputs is skipped, that focus survives recomposition, drawing, and the Cancel and Save
 * buttons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The MCP server editor dialog content (McpServerEditor) composed in the host view:
 * the runtime's recomposition and skipping, layout, drawing and touch, and its fields and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class McpServerEditorTest {
   private final List<Object> calls = new ArrayList<>();
   private final McpServerEditor editor = new McpServerEditor();
   /**
    * Read only by the outer content lambda, so writing it reruns that lambda without changing any
    * input of the editor.
    */
   private final MutableStateHolder tick = new MutableStateHolder(0);
   private int contentRuns;
   private ComposeHostView host;

   private void compose() {
      editor.isNew = true;
      editor.nameState = new MutableStateHolder("");
      editor.transportState = new MutableStateHolder("streamable_http");
      editor.urlState = new MutableStateHolder("");
      editor.headersState = new MutableStateHolder("");
      editor.onCancel = () -> {
         calls.add("cancel");
         return Unit.INSTANCE;
      };
      editor.onSave = server -> {
         calls.add(server);
         return Unit.INSTANCE;
      };
      // As a dialog hands it its content: inside a composable lambda with a restart group of its own.
      ComposableLambda content = new ComposableLambda(1, true, editor);
      // The outer lambda counts its runs and reads tick, then calls the editor's lambda, which can
      // be restarted on its own.
      host = HostViews.host((composer, changed) -> {
         contentRuns++;
         tick.getValue();
         content.invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   private LayoutNode column() {
      // The editor's column is the root's first child; the tests rely on its child order: 2 is the
      // name field, 6 the URL field, the last the button row.
      return host.root.children.get(0);
   }

   private LayoutNode button(String label) {
      LayoutNode row = column().children.get(column().children.size() - 1);
      // Returns the whole child of the button row that contains the label, so the tap lands in the
      // button's middle, not only on its text.
      for (LayoutNode child : row.children) {
         if (HostViews.findText(child, label) != null) {
            return child;
         }
      }
      throw new AssertionError("no button " + label);
   }

   @Test
   public void stateWriteRecomposesOnlyTheGroupThatReadIt() {
      compose();
      assertNull(HostViews.findText(host.root, "天气"));
      int runs = contentRuns;
      editor.nameState.setValue("天气");
      ShadowLooper.idleMainLooper();
      // The editor's own group read the name and is recomposed; the enclosing content is not.
      assertEquals(runs, contentRuns);
      assertNotNull(HostViews.findText(host.root, "天气"));
   }

   @Test
   public void groupWhoseInputsDidNotChangeIsSkipped() {
      compose();
      // isNew is a plain field, not a state, so it reaches the title only when the editor's group
      // runs again.
      editor.isNew = false;
      tick.setValue(1);
      ShadowLooper.idleMainLooper();
      // The content ran again, but the editor's group saw no change and kept its old output.
      assertEquals(2, contentRuns);
      assertNotNull(HostViews.findText(host.root, "添加 MCP 服务"));
      editor.nameState.setValue("x");
      ShadowLooper.idleMainLooper();
      assertNotNull(HostViews.findText(host.root, "编辑 MCP 服务"));
   }

   @Test
   public void rememberedFieldStateSurvivesRecomposition() {
      compose();
      HostViews.tap(host, column().children.get(2));
      HostViews.type(host, "天");
      // Typing recomposed the editor; the field remembered that it has the focus.
      HostViews.type(host, "气");
      assertEquals("天气", editor.nameState.getValue());
   }

   @Test
   public void drawsItsContentAndCancelReachesItsHandler() throws Exception {
      compose();
      Bitmap bitmap = HostViews.render(host, "mcp-editor");
      LayoutNode title = HostViews.findText(host.root, "添加 MCP 服务");
      int inked = 0;
      // Counts pixels in the title's box whose red channel is below 0x80, dark on the white
      // background; over 50 means glyphs were drawn.
      for (int x = (int) HostViews.x(title); x < HostViews.x(title) + title.getWidth(); x++) {
         for (int y = (int) HostViews.y(title); y < HostViews.y(title) + title.getHeight(); y++) {
            inked += (bitmap.getPixel(x, y) >> 16 & 0xFF) < 0x80 ? 1 : 0;
         }
      }
      assertTrue("title glyphs drawn", inked > 50);
      HostViews.tap(host, button("取消"));
      assertEquals(List.of("cancel"), calls);
   }

   @Test
   public void saveIsEnabledByNameAndUrlAndHandsTheServerOn() throws Exception {
      compose();
      // With name and URL empty the button is disabled, so the tap records nothing.
      HostViews.tap(host, button("保存"));
      assertTrue("disabled without name and URL", calls.isEmpty());
      HostViews.tap(host, column().children.get(2));
      HostViews.type(host, "天气");
      HostViews.tap(host, column().children.get(6));
      HostViews.type(host, "http://127.0.0.1:8787/mcp");
      HostViews.render(host, "mcp-editor-filled");
      HostViews.tap(host, button("保存"));
      assertEquals(1, calls.size());
      McpServerConfig server = (McpServerConfig) calls.get(0);
      assertEquals("天气", server.name);
      assertEquals("http://127.0.0.1:8787/mcp", server.url);
      assertEquals("streamable_http", server.transport);
   }
}
