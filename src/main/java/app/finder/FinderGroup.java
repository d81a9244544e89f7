/*
 * Holds a key, a counts array and two ResultPoints built from the constructor arguments. Equality
 * and hashing use only the key, so groups with equal keys count as duplicates in hash sets and
 * maps.
 */
package app.finder;

import com.google.zxing.ResultPoint;

public final class FinderGroup {
    public final ResultPoint[] centers;
    public final int[] counts;
    public final int key;

    public FinderGroup(int key, int width, int height, int stepSize, int[] counts) {
        this.key = key;
        this.counts = counts;
        // Both points take stepSize as their y: the first is (width, stepSize) and the second
        // (height, stepSize).
        this.centers = new ResultPoint[] {new ResultPoint((float)width, (float)stepSize), new ResultPoint((float)height, (float)stepSize)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FinderGroup)) {
            return false;
        } else {
            FinderGroup other = (FinderGroup)o;
            return this.key == other.key;
        }
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
