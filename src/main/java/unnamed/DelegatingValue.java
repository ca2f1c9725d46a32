/*
 * Implements ValueSource by holding a mutable State field named delegate.
 */
package unnamed;

public final class DelegatingValue implements ValueSource {

  public State delegate;
}
