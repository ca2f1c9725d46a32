// STAND-IN for the voice assistant (a host program, not rebuilt): the base of its dialog cards.
package com.xiaomi.voiceassistant.card;

import android.content.Context;
import android.view.View;

/** A card of one dialog shown in the assistant's card list. */
public abstract class BaseCard {
   protected final Context context;
   protected final String dialogId;

   protected BaseCard(Context context, String dialogId) {
      this.context = context;
      this.dialogId = dialogId;
   }

   public String getDialogId() {
      return dialogId;
   }

   /** The card's view, added to the card list. */
   public abstract View getView();

   /** Lifecycle calls made by the card list; plain cards ignore them. */
   public void onCardAttached() {
   }

   public void onCardVisible() {
   }

   public void onCardInvisible() {
   }

   public void onCardDetached() {
   }

   public void onCardRemoved() {
   }

   public void onDestroy() {
   }
}
