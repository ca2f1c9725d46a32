package unnamed;

/** How a launched coroutine starts: DEFAULT dispatches its first step through its context. */
public enum CoroutineStart {
   DEFAULT
}
