package unnamed;

/**
 * Resolves a font request (family, weight, style, synthesis) to a typeface.
 */
public interface Mapper {
    Resolved resolve(TextRequest request);

    /** The outcome of resolving a request: the typeface in result. */
    final class Resolved {
        public final Object result;

        public Resolved(Object result) {
            this.result = result;
        }
    }
}
