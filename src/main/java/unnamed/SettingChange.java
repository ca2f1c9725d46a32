package unnamed;

import kotlin.Unit;

/**
 * Writes one setting of the settings screen through its view model; kind picks the setting and
 * invoke gets the control's new value: a Boolean for switches (0 context, 5 show thinking, 6 and
 * 10 block view jumps, 7 and 12 block web searches, 8 replace, 9 and 18 speak answers, 14 skip
 * takeover, 17 auto-fix accessibility, 19 native function calling), a String for text fields (1
 * system prompt, 3 endpoint, 4 API key, 11 jump allow words, 13 web search allow words, 15 skip
 * pattern, 16 model), for 2 the chosen LlmProvider's name, and for 20 the chosen entry of
 * ShellStrategies.OPTIONS.
 */
public final class SettingChange implements ValueHandler {
   public final int kind;
   public ViewModelHolder viewModel;

   public SettingChange(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      SettingsData d = viewModel.current();
      String provider = d.provider;
      String endpoint = d.endpoint;
      String apiKey = d.apiKey;
      String model = d.model;
      String systemPrompt = d.systemPrompt;
      boolean replaceEnabled = d.replaceEnabled;
      boolean blockViewJump = d.blockViewJump;
      String jumpAllowWords = d.jumpAllowWords;
      boolean blockWebSearch = d.blockWebSearch;
      String webSearchAllowWords = d.webSearchAllowWords;
      boolean speakAnswer = d.speakAnswer;
      String shellPolicy = d.shellPolicy;
      boolean nativeFunctionCalling = d.nativeFunctionCalling;
      boolean contextEnabled = d.contextEnabled;
      boolean skipTakeoverEnabled = d.skipTakeoverEnabled;
      String skipTakeoverPattern = d.skipTakeoverPattern;
      boolean autoFixAccessibility = d.autoFixAccessibility;
      boolean showThinking = d.showThinking;
      switch (kind) {
         case 0:
            contextEnabled = (Boolean) value;
            break;
         case 1:
            systemPrompt = (String) value;
            break;
         case 2:
            provider = LlmProvider.ANTHROPIC.name.equals(value) ? LlmProvider.ANTHROPIC.id : LlmProvider.OPENAI.id;
            break;
         case 3:
            endpoint = (String) value;
            break;
         case 4:
            apiKey = (String) value;
            break;
         case 16:
            model = (String) value;
            break;
         case 5:
            showThinking = (Boolean) value;
            break;
         case 6:
         case 10:
            blockViewJump = (Boolean) value;
            break;
         case 7:
         case 12:
            blockWebSearch = (Boolean) value;
            break;
         case 8:
            replaceEnabled = (Boolean) value;
            break;
         case 9:
         case 18:
            speakAnswer = (Boolean) value;
            break;
         case 11:
            jumpAllowWords = (String) value;
            break;
         case 13:
            webSearchAllowWords = (String) value;
            break;
         case 14:
            skipTakeoverEnabled = (Boolean) value;
            break;
         case 15:
            skipTakeoverPattern = (String) value;
            break;
         case 17:
            autoFixAccessibility = (Boolean) value;
            break;
         case 19:
            nativeFunctionCalling = (Boolean) value;
            break;
         case 20: {
            int index = ShellStrategies.OPTIONS.indexOf(value);
            if (index < 0) {
               throw new IllegalArgumentException("unknown shell strategy " + value);
            }
            shellPolicy = ShellStrategies.NAMES.get(index);
            break;
         }
         default:
            throw new IllegalArgumentException("unknown SettingChange kind " + kind);
      }
      viewModel.save(new SettingsData(provider, endpoint, apiKey, model, systemPrompt, replaceEnabled, blockViewJump, jumpAllowWords,
            blockWebSearch, webSearchAllowWords, speakAnswer, d.enabledTools, shellPolicy, nativeFunctionCalling, contextEnabled,
            skipTakeoverEnabled, skipTakeoverPattern, autoFixAccessibility, d.mcpServers, showThinking));
      return Unit.INSTANCE;
   }
}
