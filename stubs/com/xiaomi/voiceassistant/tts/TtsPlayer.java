// STAND-IN for the voice assistant (a host program, not rebuilt): its text-to-speech player.
package com.xiaomi.voiceassistant.tts;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Speaks one text at a time; there is no audio here, so it records what it spoke. */
public class TtsPlayer {
   static final Method SPEAK = HostMembers.method(TtsPlayer.class, "speak", String.class);

   private final List<String> spoken = new ArrayList<>();
   private String speaking;

   public void speak(String text) {
      Hooks.call(SPEAK, this, new Object[]{text}, (self, args) -> {
         ((TtsPlayer) self).start((String) args[0]);
         return null;
      });
   }

   private synchronized void start(String text) {
      spoken.add(text);
      speaking = text;
   }

   /** Stops the current speech; what was spoken stays recorded. */
   public synchronized void stop() {
      speaking = null;
   }

   public synchronized boolean isSpeaking() {
      return speaking != null;
   }

   /** The text being spoken, or null. */
   public synchronized String getSpeaking() {
      return speaking;
   }

   /** Every text started, oldest first. */
   public synchronized List<String> getSpoken() {
      return new ArrayList<>(spoken);
   }
}
