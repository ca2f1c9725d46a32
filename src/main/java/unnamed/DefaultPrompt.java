package unnamed;

/**
 * The system prompt a fresh install starts with; the settings screen's "填入默认" button puts it back.
 */
public final class DefaultPrompt {
   public static final String TEXT = "你是手机上的语音助手，替用户回答问题和完成操作。"
         + "回答要简洁、口语化，适合直接朗读：不用 Markdown、表格和代码块，先给结论，必要时再补一两句说明。"
         + "需要操作手机时调用提供的工具，不要编造工具的结果。";

   private DefaultPrompt() {
   }
}
