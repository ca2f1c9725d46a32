// STAND-IN for the voice assistant (a host program, not rebuilt): its native text card.
package com.xiaomi.voiceassistant.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * A card that shows one text. Once shown, its text changes only when isUpdatable() says so (the
 * assistant's own cards are not updatable).
 */
public class TextCard extends BaseCard {
   static final Constructor<?> NEW = HostMembers.constructor(TextCard.class, Context.class, String.class, CharSequence.class);
   static final Method IS_UPDATABLE = HostMembers.method(TextCard.class, "isUpdatable");

   private final TextView textView;
   private boolean shown;

   public TextCard(Context context, String dialogId, CharSequence text) {
      super(context, dialogId);
      textView = new TextView(context);
      textView.setText(text);
   }

   /** How the assistant creates a card: through the constructor's hooks. */
   public static TextCard create(Context context, String dialogId, CharSequence text) {
      return (TextCard) Hooks.invoke(NEW, null, context, dialogId, text);
   }

   @Override
   public View getView() {
      return textView;
   }

   public TextView getTextView() {
      return textView;
   }

   public CharSequence getText() {
      return textView.getText();
   }

   /** Sets the text; ignored on a shown card that is not updatable. */
   public void setText(CharSequence text) {
      if (shown && !isUpdatable()) {
         return;
      }
      textView.setText(text);
   }

   public boolean isUpdatable() {
      return (Boolean) Hooks.call(IS_UPDATABLE, this, new Object[0], (self, args) -> Boolean.FALSE);
   }

   @Override
   public void onCardVisible() {
      shown = true;
   }
}
