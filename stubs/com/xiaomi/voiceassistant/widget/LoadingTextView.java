// STAND-IN for the voice assistant (a host program, not rebuilt): its "loading" text widget, which
// ExpandableText creates by name through the assistant's class loader.
package com.xiaomi.voiceassistant.widget;

import android.content.Context;
import android.widget.TextView;

/** A line that shows a loading text while shown. */
public class LoadingTextView extends TextView {
   private boolean running;

   public LoadingTextView(Context context) {
      super(context);
   }

   public void show() {
      running = true;
      setText("正在思考…");
   }

   public void releaseResources() {
      running = false;
      setText("");
   }

   public boolean isRunning() {
      return running;
   }
}
