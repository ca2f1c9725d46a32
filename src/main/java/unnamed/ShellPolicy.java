package unnamed;

import java.util.Locale;

/**
 * Which shell commands the tools may run (the shell_policy setting): only the preset commands the
 * user enabled, any command the model asks for, or none. parse maps the stored text to a policy.
 */
public enum ShellPolicy {
   PRESET,
   ANY,
   OFF;

   /** The policy named by text, ignoring case and surrounding blanks; PRESET for blank or unknown text. */
   public static ShellPolicy parse(String text) {
      if (text != null) {
         String name = text.trim().toUpperCase(Locale.ROOT);
         for (ShellPolicy policy : values()) {
            if (policy.name().equals(name)) {
               return policy;
            }
         }
      }
      return PRESET;
   }
}
