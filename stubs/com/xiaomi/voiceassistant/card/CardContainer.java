// STAND-IN for the voice assistant (a host program, not rebuilt): the list its dialog cards go into.
package com.xiaomi.voiceassistant.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A vertical list of cards: addCard shows a card and tells it it is attached and visible. */
public class CardContainer {
   static final Method ADD_CARD = HostMembers.method(CardContainer.class, "addCard", BaseCard.class);

   private final LinearLayout view;
   private final List<BaseCard> cards = new ArrayList<>();

   public CardContainer(Context context) {
      view = new LinearLayout(context);
      view.setOrientation(LinearLayout.VERTICAL);
   }

   public LinearLayout getView() {
      return view;
   }

   /** The cards shown, oldest first. */
   public List<BaseCard> getCards() {
      return new ArrayList<>(cards);
   }

   public void addCard(BaseCard card) {
      Hooks.call(ADD_CARD, this, new Object[]{card}, (self, args) -> {
         ((CardContainer) self).show((BaseCard) args[0]);
         return null;
      });
   }

   private void show(BaseCard card) {
      cards.add(card);
      view.addView(card.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
      card.onCardAttached();
      card.onCardVisible();
   }

   /** Takes a card off the list, with the calls a leaving card gets. */
   public void removeCard(BaseCard card) {
      if (!cards.remove(card)) {
         return;
      }
      card.onCardInvisible();
      card.onCardDetached();
      View cardView = card.getView();
      ViewGroup parent = (ViewGroup) cardView.getParent();
      if (parent == view) {
         view.removeView(cardView);
      } else if (parent != null) {
         // A card whose view was wrapped (for example in a container) leaves with its wrapper.
         view.removeView(parent);
      }
      card.onCardRemoved();
      card.onDestroy();
   }

   /** Removes every card, as when a new conversation starts. */
   public void clear() {
      for (BaseCard card : new ArrayList<>(cards)) {
         removeCard(card);
      }
   }
}
