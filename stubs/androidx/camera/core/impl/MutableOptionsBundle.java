package androidx.camera.core.impl;

import java.util.LinkedHashMap;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    private MutableOptionsBundle() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        bundle.options.putAll(((OptionsBundle) config).options);
        return bundle;
    }

    @Override
    public <ValueT> void insertOption(Option<ValueT> id, ValueT value) {
        options.put(id, value);
    }
}
