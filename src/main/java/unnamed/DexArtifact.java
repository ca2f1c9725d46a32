package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A dex scan kept for reuse: the APK it ran on, its result and an id. toJson writes the form that
 * ComposeHelpers.parseSnapshot reads back (schema SCHEMA_VERSION).
 */
public final class DexArtifact {
   public static final int SCHEMA_VERSION = 7;

   public final ApkInfo apk;
   public final DexScanResult result;
   public final String id;

   public DexArtifact(ApkInfo apk, DexScanResult result, String id) {
      this.apk = apk;
      this.result = result;
      this.id = id;
   }

   public JSONObject toJson() {
      try {
         JSONObject states = new JSONObject();
         for (Map.Entry<String, SymbolState> entry : result.states.entrySet()) {
            states.put(entry.getKey(), entry.getValue().toJson());
         }
         JSONObject json = new JSONObject().put("schemaVersion", SCHEMA_VERSION).put("apkPath", apk.apkPath)
               .put("appVersionCode", apk.appVersionCode).put("apkLastModified", apk.apkLastModified)
               .put("apkLength", apk.apkLength).put("symbols", result.symbols.toJson()).put("states", states)
               .put("id", id);
         if (result.error != null) {
            json.put("error", result.error);
         }
         return json;
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }
}
