package unnamed;

import java.util.Objects;

/**
 * The module's settings as one immutable value: what ConfigBridge reads from and writes to the
 * config provider, and what the settings screen shows. DEFAULTS holds the value of every setting
 * that was never written.
 */
public final class SettingsData {
   /** Words that let a "jump to a settings page" request through while blockViewJump is on. */
   public static final String DEFAULT_JUMP_ALLOW_WORDS = "打开,开启,进入,去,跳转,启动";
   /** Words that let a web search through while blockWebSearch is on. */
   public static final String DEFAULT_WEB_SEARCH_ALLOW_WORDS = "搜索,搜一下,搜下,搜搜,百度,上网搜,网上搜";
   public static final SettingsData DEFAULTS = new SettingsData(LlmProvider.DEFAULT.id, "", "", "", "",
         false, true, DEFAULT_JUMP_ALLOW_WORDS, true, DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, "", "", true, true, true, "",
         false, "", false);

   /** Id of the LLM provider, see LlmProvider. */
   public final String provider;
   public final String endpoint;
   public final String apiKey;
   public final String model;
   /** Blank means the built-in DefaultPrompt.TEXT. */
   public final String systemPrompt;
   /** Whether the module takes over the assistant's answers at all. */
   public final boolean replaceEnabled;
   public final boolean blockViewJump;
   /** Comma-separated. */
   public final String jumpAllowWords;
   public final boolean blockWebSearch;
   /** Comma-separated. */
   public final String webSearchAllowWords;
   public final boolean speakAnswer;
   public final String enabledTools;
   public final String shellPolicy;
   public final boolean nativeFunctionCalling;
   /** Whether earlier turns are sent along with a question. */
   public final boolean contextEnabled;
   public final boolean skipTakeoverEnabled;
   /** Regular expression; blank means the built-in one. */
   public final String skipTakeoverPattern;
   public final boolean autoFixAccessibility;
   /** JSON text of the MCP server list. */
   public final String mcpServers;
   public final boolean showThinking;

   public SettingsData(String provider, String endpoint, String apiKey, String model, String systemPrompt,
         boolean replaceEnabled, boolean blockViewJump, String jumpAllowWords, boolean blockWebSearch,
         String webSearchAllowWords, boolean speakAnswer, String enabledTools, String shellPolicy,
         boolean nativeFunctionCalling, boolean contextEnabled, boolean skipTakeoverEnabled, String skipTakeoverPattern,
         boolean autoFixAccessibility, String mcpServers, boolean showThinking) {
      this.provider = provider;
      this.endpoint = endpoint;
      this.apiKey = apiKey;
      this.model = model;
      this.systemPrompt = systemPrompt;
      this.replaceEnabled = replaceEnabled;
      this.blockViewJump = blockViewJump;
      this.jumpAllowWords = jumpAllowWords;
      this.blockWebSearch = blockWebSearch;
      this.webSearchAllowWords = webSearchAllowWords;
      this.speakAnswer = speakAnswer;
      this.enabledTools = enabledTools;
      this.shellPolicy = shellPolicy;
      this.nativeFunctionCalling = nativeFunctionCalling;
      this.contextEnabled = contextEnabled;
      this.skipTakeoverEnabled = skipTakeoverEnabled;
      this.skipTakeoverPattern = skipTakeoverPattern;
      this.autoFixAccessibility = autoFixAccessibility;
      this.mcpServers = mcpServers;
      this.showThinking = showThinking;
   }

   /** The provider named by the provider id; an unknown or empty id gives LlmProvider.DEFAULT. */
   public LlmProvider getProvider() {
      return LlmProvider.of(provider);
   }

   public String getModel() {
      return model;
   }

   public boolean hasApiKey() {
      return apiKey != null && !apiKey.trim().isEmpty();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SettingsData)) {
         return false;
      }
      SettingsData that = (SettingsData) other;
      return replaceEnabled == that.replaceEnabled && blockViewJump == that.blockViewJump
            && blockWebSearch == that.blockWebSearch && speakAnswer == that.speakAnswer
            && nativeFunctionCalling == that.nativeFunctionCalling && contextEnabled == that.contextEnabled
            && skipTakeoverEnabled == that.skipTakeoverEnabled && autoFixAccessibility == that.autoFixAccessibility
            && showThinking == that.showThinking && Objects.equals(provider, that.provider)
            && Objects.equals(endpoint, that.endpoint) && Objects.equals(apiKey, that.apiKey)
            && Objects.equals(model, that.model) && Objects.equals(systemPrompt, that.systemPrompt)
            && Objects.equals(jumpAllowWords, that.jumpAllowWords)
            && Objects.equals(webSearchAllowWords, that.webSearchAllowWords)
            && Objects.equals(enabledTools, that.enabledTools) && Objects.equals(shellPolicy, that.shellPolicy)
            && Objects.equals(skipTakeoverPattern, that.skipTakeoverPattern)
            && Objects.equals(mcpServers, that.mcpServers);
   }

   @Override
   public int hashCode() {
      return Objects.hash(provider, endpoint, apiKey, model, systemPrompt, replaceEnabled, blockViewJump, jumpAllowWords,
            blockWebSearch, webSearchAllowWords, speakAnswer, enabledTools, shellPolicy, nativeFunctionCalling,
            contextEnabled, skipTakeoverEnabled, skipTakeoverPattern, autoFixAccessibility, mcpServers, showThinking);
   }
}
