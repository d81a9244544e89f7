package app.bitcode;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * Stand-in for the Aztec encoder's mode tables (latch codes, shift codes, mode names), which ZXing
 * core keeps package-private: they are read from ZXing's own HighLevelEncoder.
 */
final class Base64Tables {
    static final int[][] transitions = (int[][]) field("LATCH_TABLE");
    static final int[][] lengthCodes = (int[][]) field("SHIFT_TABLE");
    static final String[] modeNames = (String[]) field("MODE_NAMES");

    private static Object field(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
