/*
 * Wraps a summary TextView in a vertical LinearLayout that adds an optional loading view, created
 * by reflection, and a collapsible card holding a toggle row and a scrollable body text.
 * bindExpandable does the work: it syncs the summary text, finds or builds the wrapper for that
 * view, then applies the loading state, styling, toggle and body from an ExpandableModel. The
 * built views are kept per text view in holderByView and also set as the container's tag, so later
 * binds reuse them. A new wrapper is built only when no record exists or the text view is no
 * longer inside its recorded container. dpToPx and withAlpha supply the pixel sizes and tinted
 * colours used throughout.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public abstract class ExpandableText {

  /**
   * Maps each TextView to a WeakReference of its ExpandableViews; the weak key lets an entry
   * vanish once the text view is collected, and the weak value alone does not keep the record
   * alive.
   */
  public static final WeakHashMap holderByView = new WeakHashMap();

  /**
   * Multiplies dp by the screen density and rounds, e.g. 12 dp at density 2.75 gives 33 px.
   */
  public static final int dpToPx(Context ctx, int dp) {
    DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
    return MathKt.roundToInt(dp * metrics.density);
  }

  public static final void bindExpandable(TextView textView, ExpandableModel model, Function0 onToggle) {
    boolean expanded = model.expanded;
    String toggleLabel = model.toggleText;
    boolean showLoading = model.pinned;
    String bodyText = model.body;
    String previewText = textView.getText().toString();
    String summary = model.summary;
    // Comparing first means an unchanged summary does not reset the text view's text.
    if (!ComposeUtil.objectsEqual(previewText, summary)) {
      textView.setText(summary);
    }
    boolean hasPreview = !StringsKt.isBlank(summary);
    // A blank or whitespace-only summary hides the text view with GONE so it takes no layout
    // space.
    int visibility = hasPreview ? View.VISIBLE : View.GONE;
    textView.setVisibility(visibility);
    WeakHashMap bindings = holderByView;
    WeakReference ref = (WeakReference) bindings.get(textView);
    ExpandableViews content = (ref != null) ? (ExpandableViews) ref.get() : null;
    // With no record yet, no body and no loading, the hierarchy is left untouched instead of being
    // wrapped for nothing.
    if (content == null && StringsKt.isBlank(bodyText) && !showLoading) {
      return;
    }

    // Wrap the text view in a new container unless it is already bound to one
    if (content == null || textView.getParent() != content.container) {
      // Stays null when the text view has no ViewGroup parent or is not found in it; the method
      // then returns below without binding.
      ExpandableViews created = null;
      ViewParent rawParent = textView.getParent();
      ViewGroup parent = (rawParent instanceof ViewGroup) ? (ViewGroup) rawParent : null;
      if (parent != null) {
        int index = parent.indexOfChild(textView);
        if (index >= 0) {
          Object[] ctorArgs = {textView.getContext()};

          Context context = (Context) ctorArgs[0];
          // The text view's own layout params go to the container that takes its slot, with height
          // forced to WRAP_CONTENT so the wrapper grows with its extra rows.
          ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
          layoutParams.height = WRAP_CONTENT;
          LinearLayout container = new LinearLayout(context);
          container.setOrientation(LinearLayout.VERTICAL);
          context.getClass();
          LoadingIndicator loading;

          // The loading view class is looked up by name through the context's class loader; if the
          // class, its show or releaseResources method, or its Context constructor is missing, or
          // construction throws, a warning is logged and the wrapper is built without a loading
          // view.
          try {
            ClassLoader loader = context.getClassLoader();
            Class loadingTextViewClass = loader
                .loadClass("com.xiaomi.voiceassistant.widget.LoadingTextView")
                .asSubclass(View.class);
            Method showMethod = loadingTextViewClass.getMethod("show");
            Method releaseMethod = loadingTextViewClass.getMethod("releaseResources");
            Constructor constructor = loadingTextViewClass.getConstructor(new Class[]{Context.class});
            // ctorArgs holds the single Context argument for that constructor.
            View loadingView = (View) constructor.newInstance(ctorArgs);
            loadingView.getClass();
            showMethod.getClass();
            releaseMethod.getClass();
            loading = new LoadingIndicator();
            loading.view = loadingView;
            loading.showMethod = showMethod;
            loading.releaseMethod = releaseMethod;
            // Starts hidden; the indicator is registered for attach state changes of its own view.
            loadingView.setVisibility(View.GONE);
            loadingView.addOnAttachStateChangeListener(loading);
            VarHandle.storeStoreFence();
          } catch (Exception error) {
            Log.w("XiaoAiProbe", "Native LoadingTextView unavailable", error);
            loading = null;
          }

          if (loading != null) {
            View loadingView = loading.view;
            LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // Left and right margins copy the text view's horizontal padding so the extra rows
            // line up with its text.
            loadingParams.leftMargin = textView.getPaddingLeft();
            loadingParams.rightMargin = textView.getPaddingRight();
            container.addView(loadingView, loadingParams);
          }

          LinearLayout contentContainer = new LinearLayout(context);
          contentContainer.setOrientation(LinearLayout.VERTICAL);
          // Example: at density 2.0 the card padding is 24 px sideways and 16 px top and bottom.
          int paddingH = dpToPx(context, 12);
          int paddingV = dpToPx(context, 8);
          contentContainer.setPadding(paddingH, paddingV, paddingH, paddingV);
          TextView toggleView = new TextView(context);
          int togglePadV = dpToPx(context, 4);
          toggleView.setPadding(0, togglePadV, 0, togglePadV);
          toggleView.setMinHeight(dpToPx(context, 32));
          toggleView.setGravity(Gravity.CENTER_VERTICAL);
          // Long bodies scroll inside this container rather than stretching the card; nested
          // scrolling is enabled for use inside a scrolling parent.
          ScrollContainer scrollView = new ScrollContainer(context);
          scrollView.setFillViewport(false);
          scrollView.setVerticalScrollBarEnabled(true);
          scrollView.setNestedScrollingEnabled(true);
          scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
          TextView bodyView = new TextView(context);
          int lineSpacingPx = dpToPx(context, 2);
          bodyView.setLineSpacing(lineSpacingPx, 1.0f);
          scrollView.addView(bodyView, new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
          contentContainer.addView(toggleView, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
          LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
          scrollParams.topMargin = dpToPx(context, 4);
          contentContainer.addView(scrollView, scrollParams);
          LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
          containerParams.leftMargin = textView.getPaddingLeft();
          containerParams.rightMargin = textView.getPaddingRight();
          containerParams.bottomMargin = dpToPx(context, 8);
          // Child order in the container ends up as loading view if present, then the card, then
          // the summary text view last.
          container.addView(contentContainer, containerParams);
          // The text view leaves its parent before the container takes its index, since a view can
          // have only one parent; reusing the index keeps sibling order.
          parent.removeViewAt(index);
          parent.addView(container, index, layoutParams);
          container.addView(textView, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
          created = new ExpandableViews();
          created.container = container;
          created.contentContainer = contentContainer;
          created.toggleView = toggleView;
          created.bodyScroll = scrollView;
          created.bodyView = bodyView;
          created.loader = loading;
          VarHandle.storeStoreFence();
          // The tag holds a strong reference to the record for as long as the container exists,
          // which the weak map value does not.
          container.setTag(created);
        }
      }

      if (created == null) {
        return;
      }

      // Recording the wrapper lets the next bind for this text view skip rebuilding.
      bindings.put(textView, new WeakReference(created));
      content = created;
    }

    ExpandableViews currentViews = content;
    ScrollContainer scrollContainer = currentViews.bodyScroll;
    TextView bodyTextView = currentViews.bodyView;
    View contentArea = currentViews.contentContainer;
    TextView headerView = currentViews.toggleView;
    LoadingIndicator loadingIndicator = currentViews.loader;
    // Loading state is applied before the blank-body check, so the loader can show even when there
    // is no body.
    if (loadingIndicator != null) {
      loadingIndicator.visibleFlag = showLoading;
      int loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
      loadingIndicator.view.setVisibility(loadingVisibility);
      // show runs only while the loading view is attached; otherwise a pending hide flagged on the
      // indicator is consumed once and hide is called.
      if (showLoading && loadingIndicator.isAttached()) {
        loadingIndicator.show();
      } else {
        if (loadingIndicator.pendingHide) {
          loadingIndicator.pendingHide = false;
          loadingIndicator.hide();
        }
      }
    }

    // A blank body hides the whole card and skips the toggle and scroll setup.
    if (StringsKt.isBlank(bodyText)) {
      contentArea.setVisibility(View.GONE);
      return;
    }

    contentArea.setVisibility(View.VISIBLE);
    int textColor = textView.getCurrentTextColor();
    // For an opaque text colour, alpha 255 times 0.6 gives 153 for the toggle and body text.
    int mutedColor = withAlpha(textColor, 0.6f);
    TextView[] statusViews = {headerView, bodyTextView};
    List viewList = ArraysKt.asList(statusViews);

    for (TextView label : (List<TextView>) viewList) {
      label.setTextColor(mutedColor);
      // Size is set in pixels from the text view's size, e.g. 40 px becomes 34 px.
      float sizePx = textView.getTextSize() * 0.85f;
      label.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
      label.setTypeface(textView.getTypeface());
      label.setLetterSpacing(textView.getLetterSpacing());
    }

    GradientDrawable background = new GradientDrawable();
    Context viewContext = textView.getContext();
    viewContext.getClass();
    background.setCornerRadius((float) dpToPx(viewContext, 10));
    // For an opaque text colour the fill alpha is 13 (12.75 rounded) and the stroke alpha 20 (20.4
    // rounded).
    int fillColor = withAlpha(textColor, 0.05f);
    background.setColor(fillColor);
    Context strokeContext = textView.getContext();
    strokeContext.getClass();
    int strokeWidth = dpToPx(strokeContext, 1);
    int strokeColor = withAlpha(textColor, 0.08f);
    background.setStroke(strokeWidth, strokeColor);
    contentArea.setBackground(background);
    headerView.setText(toggleLabel);
    String stateDescription = expanded ? "\u6536\u8d77" : "\u5c55\u5f00";
    // The content description joins the toggle label, a fixed separator and a word chosen by the
    // expanded flag.
    headerView.setContentDescription(toggleLabel + "\uff0c\u70b9\u51fb" + stateDescription);
    // A fresh listener on each bind replaces the previous one, so a click calls the onToggle
    // passed to the latest bind.
    ToggleClickListener listener = new ToggleClickListener();
    listener.onToggle = onToggle;
    VarHandle.storeStoreFence();
    headerView.setOnClickListener(listener);
    // Only the body scroll area collapses; the toggle row stays visible.
    int scrollVisibility = expanded ? View.VISIBLE : View.GONE;
    scrollContainer.setVisibility(scrollVisibility);
    String currentBody = bodyTextView.getText().toString();
    boolean bodyChanged = !ComposeUtil.objectsEqual(currentBody, bodyText);
    if (bodyChanged) {
      // If not pinned and the body cannot scroll further down, because it is at the bottom or
      // fits, the offset becomes Integer.MAX_VALUE to follow new text at the end; otherwise the
      // current scroll position is kept.
      boolean shouldStickBottom = !scrollContainer.pinned && !scrollContainer.canScrollVertically(1);
      int targetOffset = shouldStickBottom ? Integer.MAX_VALUE : scrollContainer.getScrollY();
      scrollContainer.scrollY = targetOffset;
      bodyTextView.setText(bodyText);
      scrollContainer.requestLayout();
    }
  }

  /**
   * Keeps red, green and blue and scales alpha with rounding, e.g. 0xFF336699 with 0.6 gives
   * 0x99336699.
   */
  public static final int withAlpha(int color, float alpha) {
    float red = (float) Color.red(color);
    float green = (float) Color.green(color);
    float blue = (float) Color.blue(color);
    return Color.argb(MathKt.roundToInt(Color.alpha(color) * alpha), (int) red, (int) green, (int) blue);
  }
}
