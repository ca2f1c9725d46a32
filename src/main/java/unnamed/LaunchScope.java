package unnamed;

/** A coroutine scope that callers hand blocks to launch in. */
public interface LaunchScope extends CoroutineScope {
}
