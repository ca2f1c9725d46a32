/*
 * An immutable pair whose equality and hash depend on both fields, in order.
 */
package unnamed;

/**
 * Two ints, as DispatchFunction kind 10 makes them from a two-number list.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).first == first && ((IntPair) other).second == second;
    }

    @Override
    public int hashCode() {
        // Order matters here: (1, 2) hashes to 33, while (2, 1) hashes to 63.
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "IntPair(" + first + ", " + second + ")";
    }
}
