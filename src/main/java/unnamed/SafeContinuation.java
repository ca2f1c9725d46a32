package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A continuation wrapper that forwards completion results to a delegate
 * continuation, using CAS on the internal result state.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
  /**
   * Atomic updater for the result field.
   */
  public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
  /**
   * The continuation that receives the resumption result.
   */
  public final Continuation delegate;
  /**
   * Current result state managed via CAS.
   *
   * <p>Initial value is {@link CoroutineSingletons#COROUTINE_SUSPENDED}.
   */
  private volatile Object result;

  static {
    RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
  }

  /**
   * Creates a safe continuation wrapper around the given delegate.
   *
   * @param delegate The continuation to resume with the result.
   */
  public SafeContinuation(Continuation delegate) {
    super();
    this.delegate = delegate;
    this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
  }

  @Override
  public final CoroutineStackFrame getCallerFrame() {
    Continuation delegate = this.delegate;
    if (!(delegate instanceof CoroutineStackFrame)) {
      return null;
    }
    return (CoroutineStackFrame) delegate;
  }

  @Override
  public final CoroutineContext getContext() {
    return this.delegate.getContext();
  }

  @Override
  public final void resumeWith(Object obj) {
    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
    // The loop repeats only when a compare-and-set loses a race. In the UNDECIDED state the result
    // is stored in place and the delegate is not resumed.
    while (true) {
      Object current;
      current = this.result;
      if (current == CoroutineSingletons.UNDECIDED) {
        if (updater.compareAndSet(this, CoroutineSingletons.UNDECIDED, obj)) return;
        continue;
      }
      // Any other state means a result was already taken. A second resume is logged and dropped.
      if (current != CoroutineSingletons.COROUTINE_SUSPENDED) {
        Logger.warn("Already resumed");
        return;
      }
      // Only the thread that moves SUSPENDED to RESUMED calls the delegate, so the delegate is
      // resumed at most once.
      if (updater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
        this.delegate.resumeWith(obj);
        return;
      }
    }
  }

  /** A safe continuation adds no frame of its own to a coroutine's stack trace. */
  @Override
  public final StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public final String toString() {
    return "SafeContinuation for " + this.delegate;
  }
}
