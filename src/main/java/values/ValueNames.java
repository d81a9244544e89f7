package values;

/** Names of the app's enum values kept as ints (1 + ordinal, 0 for none). */
public final class ValueNames {
    /** A search history type: 1 PERSON, 2 PLACE, 3 EVENT. */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "PERSON";
            case 2:
                return "PLACE";
            case 3:
                return "EVENT";
            default:
                return "null";
        }
    }

    /** A profile's sex: 1 MAN, 2 WOMAN, 3 ALIEN (not told). */
    public static String sexName(int sex) {
        switch (sex) {
            case 1:
                return "MAN";
            case 2:
                return "WOMAN";
            case 3:
                return "ALIEN";
            default:
                return "null";
        }
    }
}
