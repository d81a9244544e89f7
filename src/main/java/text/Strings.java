package text;

/**
 * The zodiac sign of a profile, kept as an int: 1 + the sign's place from Aries to Pisces, 13 when no
 * sign is chosen, 0 for no value at all.
 */
public final class Strings {
    private static final String[] NAMES = {"ARIES", "TAURUS", "GEMINI", "CANCER", "LEO", "VIRGO", "LIBRA",
            "SCORPIO", "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES", "NONE"};

    public static int[] zodiacValues() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String zodiacName(int zodiac) {
        return zodiac == 0 ? "null" : NAMES[zodiac - 1];
    }
}
