package unnamed;

/**
 * A class as Kotlin reflection names it: simpleName() is null for anonymous classes.
 */
public final class KClasses {
    private final Class<?> type;

    private KClasses(Class<?> type) {
        this.type = type;
    }

    public static KClasses of(Class<?> type) {
        return new KClasses(type);
    }

    public String simpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
