/*
 * Adds one public Node field, node, to StateBase.
 */
package unnamed;

public final class StateHolder extends StateBase {
  public Node node;
}
