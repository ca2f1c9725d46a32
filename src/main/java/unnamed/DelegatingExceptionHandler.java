package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingExceptionHandler extends HandlerElement implements ExceptionHandler {
    public final CompositionErrorContext reporter;
    public final ContextScope scope;

    public DelegatingExceptionHandler(CompositionErrorContext reporter, ContextScope scope) {
        super();
        this.reporter = reporter;
        this.scope = scope;
    }

    /**
     * Reports to the reporter first. The error then goes to the scope's handler under key NamedKey.EXCEPTION_HANDLER, or
     * is rethrown when there is none.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable th) throws Throwable {
        this.reporter.attachTrace(th, this.scope);
        ExceptionHandler handler = (ExceptionHandler) this.scope.context.get(NamedKey.EXCEPTION_HANDLER);
        if (handler == null) {
            throw th;
        }
        handler.handleException(context, th);
    }
}
