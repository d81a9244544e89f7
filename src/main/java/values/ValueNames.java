package values;

/** Name of a search history type kept as an int: 1 PERSON, 2 PLACE, 3 EVENT, 0 for none. */
public final class ValueNames {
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
}
