// STAND-IN for the voice assistant (a host program, not rebuilt): the executor of its agent's tools.
package com.xiaomi.voiceassistant.miclaw;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one agent tool by name with JSON arguments. The stand-in knows one tool, "knowledge_qa",
 * which answers from the question itself; any other name fails.
 */
public class MiClawToolExecutor {
   static final Method EXECUTE = HostMembers.method(MiClawToolExecutor.class, "execute", String.class, String.class,
         AgentContext.class);

   public ToolResult execute(String toolName, String argumentsJson, AgentContext context) {
      return (ToolResult) Hooks.call(EXECUTE, this, new Object[]{toolName, argumentsJson, context},
            (self, args) -> run((String) args[0], (String) args[1], (AgentContext) args[2]));
   }

   private static ToolResult run(String toolName, String argumentsJson, AgentContext context) throws JSONException {
      if (!"knowledge_qa".equals(toolName)) {
         return new ToolResult("未知工具：" + toolName, false, ResultType.FAILED, null, false, context.getDialogId(), null);
      }
      String question = new JSONObject(argumentsJson).optString("question");
      String answer = "关于“" + question + "”，小爱暂时没有找到答案。";
      return new ToolResult(answer, true, ResultType.OK, null, false, context.getDialogId(), null);
   }
}
