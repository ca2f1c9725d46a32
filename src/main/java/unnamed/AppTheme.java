package unnamed;

/**
 * Shared defaults of the toolkit. DEFAULT: how a selection made by a pointer is widened (not at
 * all).
 */
public final class AppTheme {
    private AppTheme() {
    }

    /** How a pointer selection is widened: not at all, or to the whole word. */
    public enum Adjustment {
        NONE,
        WORD
    }

    public static final Adjustment DEFAULT = Adjustment.NONE;

    /** The key of the job element of a coroutine context (see ScopedJob). */
    public static final kotlin.coroutines.CoroutineContext.Key<ScopedJob> jobKey = new kotlin.coroutines.CoroutineContext.Key<ScopedJob>() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    /** The equality policy of a state that takes a write as a change only when it is not equals. */
    public static final AppTheme STRUCTURAL = new AppTheme();
}
