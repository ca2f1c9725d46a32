package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

/**
 * What a text input service knows of the focused field's layout, for the input method's cursor
 * anchor info: written under lock, sent when the input method monitors it or asked for an update.
 */
public final class InputConnectionState {
   public final Object lock = new Object();
   public final InputMethodBridge bridge;
   public TextValue state;
   public OffsetMapping offsetMapping;
   public TextLayoutResult layout;
   public Function1 transform = DefaultCallbacks.NO_TRANSFORM;
   public FloatRect innerRect;
   public FloatRect decorationRect;
   public boolean monitoring;
   public boolean pendingUpdate;

   public InputConnectionState(InputMethodBridge bridge) {
      this.bridge = bridge;
   }

   /** Sends the selection, cursor and composing text to the input method; nothing until a layout is known. */
   public void update() {
      TextValue value = state;
      if (value == null || offsetMapping == null || layout == null || innerRect == null || decorationRect == null) {
         return;
      }
      Matrix matrix = new Matrix();
      transform.invoke(matrix);
      int start = TextRange.getMin(value.selection);
      int end = TextRange.getMax(value.selection);
      CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder().setMatrix(matrix).setSelectionRange(start, end);
      FloatRect cursor = layout.getCursorRect(offsetMapping.originalToTransformed(end));
      boolean visible = cursor.left >= innerRect.left && cursor.left <= innerRect.right && cursor.bottom >= innerRect.top
            && cursor.top <= innerRect.bottom;
      builder.setInsertionMarkerLocation(cursor.left, cursor.top, cursor.bottom, cursor.bottom,
            visible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
      TextRange composition = value.composition;
      if (composition != null) {
         int from = TextRange.getMin(composition.packedValue);
         builder.setComposingText(from, value.text.text.substring(from, TextRange.getMax(composition.packedValue)));
      }
      ((InputMethodManager) bridge.manager.getValue()).updateCursorAnchorInfo(bridge.view, builder.build());
      pendingUpdate = false;
   }
}
