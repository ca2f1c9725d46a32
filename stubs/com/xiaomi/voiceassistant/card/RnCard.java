// STAND-IN for the voice assistant (a host program, not rebuilt): its React Native answer card.
package com.xiaomi.voiceassistant.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * The card the assistant's agent answers in. Its lifecycle callbacks are the card's own (they
 * run through their hooks); the rendered answer is a TextView.
 */
public class RnCard extends BaseCard {
   static final Constructor<?> NEW = HostMembers.constructor(RnCard.class, Context.class, String.class);
   static final Method ATTACHED = HostMembers.method(RnCard.class, "onCardAttached");
   static final Method VISIBLE = HostMembers.method(RnCard.class, "onCardVisible");
   static final Method INVISIBLE = HostMembers.method(RnCard.class, "onCardInvisible");
   static final Method DETACHED = HostMembers.method(RnCard.class, "onCardDetached");
   static final Method REMOVED = HostMembers.method(RnCard.class, "onCardRemoved");
   static final Method DESTROY = HostMembers.method(RnCard.class, "onDestroy");

   private final TextView textView;
   /** Lifecycle state, for the assistant's own checks. */
   public String state = "created";

   public RnCard(Context context, String dialogId) {
      super(context, dialogId);
      textView = new TextView(context);
   }

   public static RnCard create(Context context, String dialogId) {
      return (RnCard) Hooks.invoke(NEW, null, context, dialogId);
   }

   @Override
   public View getView() {
      return textView;
   }

   public TextView getTextView() {
      return textView;
   }

   /** Shows the agent's answer. */
   public void render(String answer) {
      textView.setText(answer);
   }

   private void lifecycle(Method method, String newState) {
      Hooks.call(method, this, new Object[0], (self, args) -> {
         ((RnCard) self).state = newState;
         return null;
      });
   }

   @Override
   public void onCardAttached() {
      lifecycle(ATTACHED, "attached");
   }

   @Override
   public void onCardVisible() {
      lifecycle(VISIBLE, "visible");
   }

   @Override
   public void onCardInvisible() {
      lifecycle(INVISIBLE, "invisible");
   }

   @Override
   public void onCardDetached() {
      lifecycle(DETACHED, "detached");
   }

   @Override
   public void onCardRemoved() {
      lifecycle(REMOVED, "removed");
   }

   @Override
   public void onDestroy() {
      lifecycle(DESTROY, "destroyed");
   }
}
