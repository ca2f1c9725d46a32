/*
 * Gives the tests one fixed 720×1280 px screen for composed UI: host() puts a ComposeHostView into
 * a plain Activity, sets its content and idles the main looper, and layout() measures and places
 * exactly at that size. render() draws onto white, saves a PNG under target and returns the bitmap
 * for pixel checks; tap() and type() send touch and key events and idle the looper so their
 * effects are composed. findText(), await() and find() walk the LayoutNode tree, reading the text
 * drawn by text and text-field measure policies.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test support: a host view in an Activity, rendering to a PNG, taps, typing, finding text nodes. */
public final class HostViews {
   /**
    * Layout, render and the scroll bound in tap all use this fixed screen, so node positions match
    * between calls.
    */
   static final int WIDTH = 720;
   static final int HEIGHT = 1280;

   private HostViews() {
   }

   public static ComposeHostView host(Function2<Object, Object, Unit> content) {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ComposeHostView host = new ComposeHostView(activity);
      activity.setContentView(host);
      host.setContent(content);
      // Idling first lets the first composition build the node tree that layout then measures.
      ShadowLooper.idleMainLooper();
      layout(host);
      return host;
   }

   public static void layout(View view) {
      view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
      view.layout(0, 0, WIDTH, HEIGHT);
   }

   /** Draws the view on white and writes it to target/NAME.png. */
   public static Bitmap render(View view, String name) throws Exception {
      layout(view);
      Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xFFFFFFFF);
      view.draw(new Canvas(bitmap));
      // FileOutputStream throws if the target directory does not exist.
      try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      return bitmap;
   }

   public static float x(LayoutNode node) {
      // Maps the node's local origin to root coordinates, which are host pixels because the host
      // is laid out at 0, 0.
      return Offsets.x(node.getCoordinates().localToRoot(Offsets.of(0, 0)));
   }

   public static float y(LayoutNode node) {
      return Offsets.y(node.getCoordinates().localToRoot(Offsets.of(0, 0)));
   }

   /** Taps the middle of node, first dragging the list up until node is on the screen. */
   public static void tap(ComposeHostView host, LayoutNode node) {
      layout(host);
      // At most 20 swipes while the node's bottom is below 1280 px; each drags from y 1100 to 300
      // over 800 ms, 800 px up, and the tap follows even if the node is still below.
      for (int i = 0; i < 20 && y(node) + node.getHeight() > HEIGHT; i++) {
         long t = SystemClock.uptimeMillis();
         host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1100, 0));
         host.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 10, 700, 0));
         host.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, 10, 300, 0));
         host.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 10, 300, 0));
         ShadowLooper.idleMainLooper();
         layout(host);
      }
      // The middle: a node at x 100 with width 200 is tapped at x 200.
      float x = x(node) + node.getWidth() / 2f;
      float y = y(node) + node.getHeight() / 2f;
      long t = SystemClock.uptimeMillis();
      host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
      host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
      ShadowLooper.idleMainLooper();
   }

   public static void type(ComposeHostView host, String text) {
      // This constructor makes an ACTION_MULTIPLE event carrying the whole string, so one event
      // types all of it into the focused field.
      host.dispatchKeyEvent(new KeyEvent(0, text, 0, 0));
      ShadowLooper.idleMainLooper();
   }

   /** The node that draws text (a text or a text field's content), or null. */
   public static LayoutNode findText(LayoutNode node, String text) {
      return find(node, text::equals);
   }

   /** Runs the main looper (and waits) until a node drawing a text that starts with prefix shows; null after 20 s. */
   public static LayoutNode await(ComposeHostView host, String prefix) throws InterruptedException {
      for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
         ShadowLooper.idleMainLooper();
         LayoutNode found = find(host.root, text -> text.startsWith(prefix));
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   static LayoutNode find(LayoutNode node, java.util.function.Predicate<String> text) {
      TextLayoutDrawing drawing = node.measurePolicy instanceof TextMeasurePolicy ? ((TextMeasurePolicy) node.measurePolicy).drawing
            : node.measurePolicy instanceof TextFieldElement.Policy ? ((TextFieldElement.Policy) node.measurePolicy).look.content : null;
      if (drawing != null && text.test(drawing.text)) {
         return node;
      }
      // Depth first, the node before its children and children in order, so with duplicate texts
      // the first in tree order is returned.
      for (LayoutNode child : node.children) {
         LayoutNode found = find(child, text);
         if (found != null) {
            return found;
         }
      }
      return null;
   }
}
