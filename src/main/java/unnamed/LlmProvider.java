package unnamed;

/**
 * An LLM provider the settings can name: its id (what SettingsData.provider stores) and the name the
 * settings screen shows. OPENAI is any endpoint that speaks the OpenAI chat-completions stream,
 * ANTHROPIC one that speaks the Anthropic messages stream.
 */
public final class LlmProvider {
   public static final LlmProvider OPENAI = new LlmProvider("openai", "OpenAI 兼容");
   public static final LlmProvider ANTHROPIC = new LlmProvider("anthropic", "Anthropic");
   public static final LlmProvider DEFAULT = OPENAI;

   public final String id;
   public final String name;

   private LlmProvider(String id, String name) {
      this.id = id;
      this.name = name;
   }

   /** The provider with this id, ignoring case and surrounding blanks; DEFAULT for any other id. */
   public static LlmProvider of(String id) {
      String key = id == null ? "" : id.trim();
      return ANTHROPIC.id.equalsIgnoreCase(key) ? ANTHROPIC : DEFAULT;
   }
}
