package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public abstract class StateFactory {
  public static final ScopedValueKey sharedFactory = new ScopedValueKey(new SwitchedSupplier(0x0f));

  public static final StateSnapshot create(Map stringToObject, OneArgFunction outvalFunction) {
    StateSnapshot state = new StateSnapshot();
    state.mapper = outvalFunction;
    ObjectTable entries;
    // A null or empty map leaves entries null rather than an empty table.
    if (stringToObject == null || stringToObject.isEmpty()) {
      entries = null;
    } else {
      entries = new ObjectTable(stringToObject.size());
      for (Object entry : stringToObject.entrySet()) {
        Map.Entry node = (Map.Entry) entry;
        entries.put(node.getKey(), node.getValue());
      }
    }
    state.entries = entries;
    // Publishes mapper and entries before the state is returned.
    VarHandle.storeStoreFence();
    return state;
  }
}
