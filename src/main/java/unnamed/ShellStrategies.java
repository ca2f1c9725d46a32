package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The shell policy dropdown's data, parallel to ShellPolicy.values(): NAMES are the stored names
 * (lower case), OPTIONS the entries of the menu, LABELS the line shown under the selected entry.
 */
public final class ShellStrategies {
   public static final List<String> NAMES;
   public static final List<String> OPTIONS = List.of("仅预设命令", "允许任意命令", "禁用");
   public static final List<String> LABELS = List.of("只执行工具里已启用的预设 shell 命令",
         "模型可以执行任意 shell 命令，请谨慎开启", "不执行任何 shell 命令");

   static {
      List<String> names = new ArrayList<>();
      for (ShellPolicy policy : ShellPolicy.values()) {
         names.add(policy.name().toLowerCase(Locale.ROOT));
      }
      NAMES = List.copyOf(names);
   }

   private ShellStrategies() {
   }
}
