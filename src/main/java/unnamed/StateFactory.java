package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class StateFactory {
  public static final CompositionKey sharedFactory = new CompositionKey(new SwitchedSupplier(0x0f));

  public static final StateSnapshot create(Map stringToObject, Function1 outvalFunction) {
    StateSnapshot state = new StateSnapshot();
    state.canBeSaved = outvalFunction;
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

  /** A new state holding value. */
  public static final MutableStateHolder mutableStateOf(Object value) {
    return new MutableStateHolder(value);
  }

  /**
   * A state remembered at this place of the composition that always holds the latest value
   * passed, so long-lived callbacks can read the newest one.
   */
  public static final MutableStateHolder rememberUpdatedState(Object value, UiComposer composer) {
    Object remembered = composer.rememberedValue();
    if (remembered == ComposerMarkers.empty) {
      remembered = mutableStateOf(value);
      composer.updateRememberedValue(remembered);
    }
    MutableStateHolder state = (MutableStateHolder) remembered;
    state.setValue(value);
    return state;
  }
}
