package unnamed;

/**
 * Something that can be applied to one value and can append a value built from a scope and a
 * factory; LambdaAdapter routes the two calls to a one- and a two-argument function.
 */
public interface FunctionPair {
   Object apply(Object arg);

   Object append(Scope provider, Object factory);
}
