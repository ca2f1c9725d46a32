package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on the settings view model (payload) that rewrites the enabled-tools setting. Kind 5
 * enables every tool (a blank list means all, see ToolCatalog.isEnabled); kind 6 disables every
 * tool by listing only NONE, an id no tool has.
 */
public final class StringSettingCallback implements Function0 {
   /** The enabled-tools value that names no tool. */
   public static final String NONE = "none";

   public final int kind;
   public ViewModelHolder payload;

   public StringSettingCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      String enabledTools;
      switch (kind) {
         case 5:
            enabledTools = "";
            break;
         case 6:
            enabledTools = NONE;
            break;
         default:
            throw new IllegalArgumentException("unknown StringSettingCallback kind " + kind);
      }
      save(payload, enabledTools);
      return Unit.INSTANCE;
   }

   /** Saves the settings of holder with enabledTools as the enabled-tools setting. */
   public static boolean save(ViewModelHolder holder, String enabledTools) {
      SettingsData d = holder.current();
      return holder.save(new SettingsData(d.provider, d.endpoint, d.apiKey, d.model, d.systemPrompt, d.replaceEnabled, d.blockViewJump,
            d.jumpAllowWords, d.blockWebSearch, d.webSearchAllowWords, d.speakAnswer, enabledTools, d.shellPolicy,
            d.nativeFunctionCalling, d.contextEnabled, d.skipTakeoverEnabled, d.skipTakeoverPattern, d.autoFixAccessibility,
            d.mcpServers, d.showThinking));
   }
}
