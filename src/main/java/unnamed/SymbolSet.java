package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The symbols the dex scan looks for, each with the signature found for it. new SymbolSet() is the
 * table of every known symbol with no signature yet; toJson gives {id: signature} for each entry
 * ("" when not found), and parse reads that form back onto the known table.
 */
public final class SymbolSet {
   /** Every symbol the hooks look up in the assistant's code, in report order. */
   private static final List<SymbolSpec> KNOWN = List.of(
         new SymbolSpec("card_sink_add", "对话卡片添加", ""),
         new SymbolSpec("switch_write", "系统开关写入", ""),
         new SymbolSpec("miclaw_tool_call", "MiClaw 工具调用", ""),
         new SymbolSpec("miclaw_tool_result", "MiClaw 工具结果", ""),
         new SymbolSpec("tts_speak", "小爱 TTS 播报", ""),
         new SymbolSpec("query_result", "识别结果回调", ""),
         new SymbolSpec("open_page", "页面跳转", ""),
         new SymbolSpec("web_search", "兜底搜索", ""));

   private final List<SymbolSpec> entries;

   public SymbolSet() {
      this(KNOWN);
   }

   public SymbolSet(List<SymbolSpec> entries) {
      this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
   }

   public List<SymbolSpec> entries() {
      return entries;
   }

   public JSONObject toJson() {
      JSONObject json = new JSONObject();
      try {
         for (SymbolSpec spec : entries) {
            json.put(spec.id, spec.signature == null ? "" : spec.signature);
         }
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      return json;
   }

   /** The known table with the signatures in json; a missing or non-string value reads as "". */
   public static SymbolSet parse(JSONObject json) {
      List<SymbolSpec> found = new ArrayList<>();
      for (SymbolSpec spec : KNOWN) {
         Object value = json.opt(spec.id);
         found.add(spec.withSignature(value instanceof String ? (String) value : ""));
      }
      return new SymbolSet(found);
   }
}
