package unnamed;

/** A chain node that reads composition locals (ComposeHelpers.currentValueOf). */
public interface CompositionLocalConsumer {
}
