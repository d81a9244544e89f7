package app.finder;

import androidx.fragment.app.o_2;

/**
 * An immutable integer point. Two points are equal when both coordinates match.
 */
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
        // XOR keeps equal points on equal hashes, but swapped coordinates collide, so (1, 2) and
        // (2, 1) share a hash.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        return o_2.e(new StringBuilder().append(this.x).append("("), this.y, ')');
    }
}
