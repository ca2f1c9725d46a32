// STAND-IN for the voice assistant (a host program, not rebuilt): the base of the operations it
// runs for an understood query.
package com.xiaomi.voiceassistant.operation;

/** One action the assistant performs for a query (set a switch, open a page, ...). */
public abstract class BaseOperation {
   protected final String dialogId;

   protected BaseOperation(String dialogId) {
      this.dialogId = dialogId;
   }

   /** Performs the action; returns the text the assistant says about it. */
   public abstract String execute();
}
