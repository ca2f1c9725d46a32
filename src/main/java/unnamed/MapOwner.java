package unnamed;

import java.util.Map;

/**
 * A map that prints its entries; CaseFunction case 1 prints the map itself as "(this Map)" instead
 * of recursing.
 */
public interface MapOwner extends Map {
}
