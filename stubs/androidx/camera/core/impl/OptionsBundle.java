package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class OptionsBundle implements Config {
    protected final Map<Option<?>, Object> options;

    OptionsBundle(Map<Option<?>, Object> options) {
        this.options = options;
    }

    /** A copy of another configuration's options. */
    protected OptionsBundle(Config config) {
        this(new LinkedHashMap<>(((OptionsBundle) config).options));
    }

    /** A read-only copy of the given configuration. */
    public static OptionsBundle from(Config config) {
        return new OptionsBundle(new LinkedHashMap<>(((OptionsBundle) config).options));
    }

    public static OptionsBundle emptyBundle() {
        return new OptionsBundle(new LinkedHashMap<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        if (!options.containsKey(id)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (ValueT) options.get(id);
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return options.containsKey(id) ? retrieveOption(id) : valueIfMissing;
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Option<?> option : new java.util.ArrayList<>(options.keySet())) {
            if (option.getId().startsWith(idSearchString) && !matcher.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }
}
