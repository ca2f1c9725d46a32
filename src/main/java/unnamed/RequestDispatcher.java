package unnamed;

import java.util.concurrent.Executor;

/** Runs a text input service's dispatch tasks later on the thread of its view (e.g. view::post), never at once. */
public interface RequestDispatcher extends Executor {
}
