// STAND-IN for the voice assistant (a host program, not rebuilt): what its agent ("MiClaw") knows
// about the request a tool is called for.
package com.xiaomi.voiceassistant.miclaw;

/** The request behind an agent tool call. */
public class AgentContext {
   private final String dialogId;
   private final String originalUserQuery;

   public AgentContext(String dialogId, String originalUserQuery) {
      this.dialogId = dialogId;
      this.originalUserQuery = originalUserQuery;
   }

   public String getDialogId() {
      return dialogId;
   }

   /** The user's words as recognised, before the agent rewrote them. */
   public String getOriginalUserQuery() {
      return originalUserQuery;
   }
}
