package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source of values that may have to wait for the next one.
 */
public interface TaskFlow {
   /**
    * The next value, or null when there are no more. When it has to wait it returns
    * COROUTINE_SUSPENDED and later resumes continuation with the value (or null).
    */
   Object next(Continuation<Object> continuation);
}
