package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The save action of the MCP server editor (kind 0): reads the fields' current values and hands
 * onSave the server they describe. An edited server keeps its id and enabled flag; a new one
 * gets a fresh id and starts enabled. Name and URL are trimmed.
 */
public final class McpSaveAction implements Function0 {
   public final int kind;
   public Function1 onSave;
   public McpServerConfig server;
   public MutableStateHolder name;
   public MutableStateHolder transport;
   public MutableStateHolder url;
   public MutableStateHolder headers;

   public McpSaveAction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 0) {
         throw new IllegalStateException("McpSaveAction kind " + this.kind + " does not exist");
      }
      String id = this.server != null ? this.server.id : UUID.randomUUID().toString();
      boolean enabled = this.server == null || this.server.enabled;
      Object transportValue = this.transport.getValue();
      String transportName = transportValue instanceof Number ? McpServerConfig.TRANSPORT_TYPES.get(((Number) transportValue).intValue())
            : String.valueOf(transportValue);
      McpServerConfig saved = new McpServerConfig(id, ((String) this.name.getValue()).trim(), transportName, ((String) this.url.getValue()).trim(),
            (String) this.headers.getValue(), enabled);
      this.onSave.invoke(saved);
      return Unit.INSTANCE;
   }
}
