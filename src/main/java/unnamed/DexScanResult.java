package unnamed;

import java.util.Map;

/**
 * Result of one dex scan: the symbols with the signatures found, the state of each symbol by id,
 * and the error that stopped the scan (null when it ran through).
 */
public final class DexScanResult {
   public final SymbolSet symbols;
   public final Map<String, SymbolState> states;
   public final String error;

   public DexScanResult(SymbolSet symbols, Map<String, SymbolState> states, String error) {
      this.symbols = symbols;
      this.states = states;
      this.error = error;
   }

   private MatchStatus statusOf(SymbolSpec spec) {
      SymbolState state = states.get(spec.id);
      return state == null ? MatchStatus.DEFAULT : state.status;
   }

   /** Every symbol was matched. */
   public boolean isComplete() {
      for (SymbolSpec spec : symbols.entries()) {
         if (statusOf(spec) != MatchStatus.MATCHED) {
            return false;
         }
      }
      return true;
   }

   /**
    * The scan ran through without an error and decided every symbol (none left DEFAULT or FAILED),
    * so scanning the same APK again would give the same result.
    */
   public boolean isCacheable() {
      if (error != null) {
         return false;
      }
      for (SymbolSpec spec : symbols.entries()) {
         MatchStatus status = statusOf(spec);
         if (status == MatchStatus.DEFAULT || status == MatchStatus.FAILED) {
            return false;
         }
      }
      return true;
   }

   /** For example "已匹配 5/6 个符号" or "已匹配 0/6 个符号，错误：…". */
   public String summary() {
      int matched = 0;
      for (SymbolSpec spec : symbols.entries()) {
         if (statusOf(spec) == MatchStatus.MATCHED) {
            matched++;
         }
      }
      String text = "已匹配 " + matched + "/" + symbols.entries().size() + " 个符号";
      return error == null ? text : text + "，错误：" + error;
   }
}
