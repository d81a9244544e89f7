package app.camera;

/**
 * Helpers for the app's enums kept as ints: a value is its ordinal plus one, and 0 stands for null.
 */
public final class TypeHash {
    /** The ordinal of a value (also its hash); null (0) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value != 0) {
            return value - 1;
        }
        throw null;
    }

    /** The values of an enum of count constants, in order: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Whether a non-null value equals another. */
    public static boolean same(int value, int other) {
        if (value != 0) {
            return value == other;
        }
        throw null;
    }
}
