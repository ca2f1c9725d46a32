package unnamed;

import java.util.function.Consumer;

/**
 * A read-only state flow: a value that changes over time. getValue() reads the value now;
 * observe() hears every later change (FlowState is the settable one). The collector of a composable
 * (collectAsState) seeds its state with getValue() and then follows observe().
 */
public interface StateFlow {
   Object getValue();

   /**
    * Calls observer with each value set after this call, on the thread that sets it, until the
    * returned handle is run.
    */
   Runnable observe(Consumer<Object> observer);
}
