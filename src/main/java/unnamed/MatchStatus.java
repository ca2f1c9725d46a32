package unnamed;

/**
 * Outcome of looking for one symbol in the assistant's dex files. DEFAULT is a symbol the scan has
 * not decided (not scanned yet); label is the text the scan report shows.
 */
public enum MatchStatus {
   DEFAULT("未扫描"),
   MATCHED("已匹配"),
   NOT_FOUND("未找到"),
   AMBIGUOUS("多个候选"),
   FAILED("扫描出错");

   public final String label;

   MatchStatus(String label) {
      this.label = label;
   }
}
