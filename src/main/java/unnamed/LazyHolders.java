/*
 * Two static composition keys built through Providers.localOf, each from its own provider.
 */
package unnamed;

public abstract class LazyHolders {

  public static final CompositionKey lazyFirst = Providers.localOf(new SwitchedProvider(3));
  public static final CompositionKey lazySecond = Providers.localOf(DefaultProvider.INSTANCE);
}
