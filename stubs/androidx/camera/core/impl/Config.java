package androidx.camera.core.impl;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public interface Config {
    /** Throws IllegalArgumentException when the option is not set. */
    <ValueT> ValueT retrieveOption(Option<ValueT> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    boolean containsOption(Option<?> id);

    /** Hands each option whose id starts with the search string to the matcher, until it answers false. */
    void findOptions(String idSearchString, OptionMatcher matcher);

    /** Visits options. */
    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    /** A typed key of a configuration. */
    final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        private final Object token;

        private Option(String id, Class<?> valueClass, Object token) {
            this.id = id;
            this.valueClass = valueClass;
            this.token = token;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass, null);
        }

        /** An option that carries a token, such as the capture request key it sets. */
        public static <T> Option<T> create(String id, Class<?> valueClass, Object token) {
            return new Option<>(id, valueClass, token);
        }

        public Object getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public Class<?> getValueClass() {
            return valueClass;
        }
    }
}
