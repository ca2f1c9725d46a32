// STAND-IN for the voice assistant (a host program, not rebuilt): the result of an agent tool call.
package com.xiaomi.voiceassistant.miclaw;

import java.util.Map;

/** What an agent tool returns to the agent. */
public class ToolResult {
   public final String message;
   public final boolean success;
   public final ResultType type;
   public final Object data;
   /** True when the call was taken care of elsewhere and the agent should not retry it. */
   public final boolean handled;
   public final String traceId;
   public final Map<String, Object> extras;

   public ToolResult(String message, boolean success, ResultType type, Object data, boolean handled, String traceId,
         Map<String, Object> extras) {
      this.message = message;
      this.success = success;
      this.type = type;
      this.data = data;
      this.handled = handled;
      this.traceId = traceId;
      this.extras = extras;
   }

   @Override
   public String toString() {
      return "ToolResult(" + type + ", success=" + success + ", handled=" + handled + ", message=" + message + ")";
   }
}
