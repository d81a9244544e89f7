package util;

/** Hash code of an enum value kept as an int (1 + ordinal, 0 for none), in step with equals on the int. */
public final class EnumHash {
    public static int of(int value) {
        return value;
    }
}
