package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingExceptionHandler extends s implements wq {
    public final hn reporter;
    public final i81 scope;

    public DelegatingExceptionHandler(hn reporter, i81 scope) {
        super();
        this.reporter = reporter;
        this.scope = scope;
    }

    /**
     * Reports to the reporter first. The error then goes to the scope's handler under key a3.w, or
     * is rethrown when there is none.
     */
    @Override
    public final void n(CoroutineContext context, Throwable th) throws Throwable {
        this.reporter.c(th, this.scope);
        wq handler = (wq) this.scope.d.m(a3.w);
        if (handler == null) {
            throw th;
        }
        handler.n(context, th);
    }
}
