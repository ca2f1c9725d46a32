/*
 * A Marker with no members, so each instance carries only its type.
 */
package unnamed;

public final class EmptyMarker implements Marker {}
