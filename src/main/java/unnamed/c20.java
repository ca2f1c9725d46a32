package unnamed;

/** How a value animates: how long it takes from initial to target with the initial velocity. */
public interface c20 {
   long durationNanos(va initial, va target, va velocity);
}
