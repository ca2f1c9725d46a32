package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens a settings page: owner (the navigation callback) receives the page's route. Kind 3 is the
 * tools page, 4 the MCP servers page and 5 the memory page.
 */
public final class RouteAction implements Function0 {
   public static final String TOOLS = "tools";
   public static final String MCP = "mcp";
   public static final String MEMORY = "memory";

   public final int kind;
   public Function1 owner;

   public RouteAction(int kind) {
      this.kind = kind;
   }

   /** The route kind opens. */
   public String route() {
      switch (kind) {
         case 3:
            return TOOLS;
         case 4:
            return MCP;
         case 5:
            return MEMORY;
         default:
            throw new IllegalArgumentException("unknown RouteAction kind " + kind);
      }
   }

   @Override
   public Object invoke() {
      owner.invoke(route());
      return Unit.INSTANCE;
   }
}
