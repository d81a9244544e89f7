/*
 * Immutable integer point compared by both coordinates; toString prints x and then y in
 * parentheses, so (3, 4) gives "3(4)".
 */
package app.finder;


public class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPoint)) {
            return false;
        } else {
            IntPoint other = (IntPoint)o;
            return this.x == other.x && this.y == other.y;
        }
    }

    @Override
    public final int hashCode() {
        // XOR gives the same hash for swapped pairs, since (1,2) and (2,1) both give 3, and any
        // point with x == y hashes to 0.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.x).append("(").append(this.y).append(')').toString();
    }
}
