/*
 * Gives a ZXing one-dimensional reader subclass fixed-size scratch arrays and static helpers. Two
 * of the helpers adjust a count array at the index of the smallest or largest float, and
 * isFinderPattern tests four run counts for proportion and spread.
 */
package app.finder;

import com.google.zxing.oned.OneDReader;

public abstract class FinderScanner extends OneDReader {

    public final int[] stateCounts = new int[4];

    public final int[] recentRuns = new int[8];

    public final float[] weights = new float[4];

    public final float[] distances = new float[4];

    /**
     * Sized from recentRuns, so with eight runs this array and pairTotals hold four entries each.
     */
    public final int[] pairCounts = new int[recentRuns.length / 2];

    public final int[] pairTotals = new int[recentRuns.length / 2];

    /**
     * On ties the earliest index wins. The scan covers ints.length entries of array, so array must
     * be at least that long.
     */
    public static void decrementMinCount(float[] array, int[] ints) {
        int minIndex = 0;
        float minValue = array[0];

        for (int i = 1; i < ints.length; i++) {
            if (array[i] < minValue) {
                minIndex = i;
                minValue = array[i];
            }
        }

        ints[minIndex]--;
    }

    public static void incrementMaxCount(float[] array, int[] ints) {
        int maxIndex = 0;
        float maxValue = array[0];

        for (int i = 1; i < ints.length; i++) {
            if (array[i] > maxValue) {
                maxIndex = i;
                maxValue = array[i];
            }
        }

        ints[maxIndex]++;
    }

    // The first two counts must make up the expected share of the total,
    // and the largest count must be less than ten times the smallest.
    public static boolean isFinderPattern(int[] array) {
        // Example: counts {5,5,1,1} give f = 10/12 ≈ 0.833, which is inside the range, and max 5 <
        // 1*10, so the result is true. Counts {10,10,1,1} give 20/22 ≈ 0.909 and fail.
        int b = array[0] + array[1];
        float f = (float)b / (b + array[2] + array[3]);
        if (f >= 0.7916667F && f <= 0.89285713F) {
            int m = Integer.MAX_VALUE;
            int n = Integer.MIN_VALUE;

            for (int value : array) {
                if (value > n) {
                    n = value;
                }

                if (value < m) {
                    m = value;
                }
            }

            // When the largest count is positive, any zero count makes m*10 zero, so this test
            // fails. All four counts zero already give NaN above, which fails both bounds.
            if (n < m * 10) {
                return true;
            }
        }

        return false;
    }
}
