package androidx.camera.camera2.impl;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class Camera2ImplConfig extends OptionsBundle {
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";
    public static final Config.Option<Integer> TEMPLATE_TYPE_OPTION = Config.Option.create("camera2.captureRequest.templateType", int.class);

    public static final Config.Option<Object> CAPTURE_REQUEST_TAG_OPTION = Config.Option.create("camera2.captureRequest.tag", Object.class);

    public Camera2ImplConfig(Config config) {
        super(config);
    }

    /** Collects the capture request options. */
    public static final class Builder {
        private final MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return mutableOptions;
        }

        public Camera2ImplConfig build() {
            return new Camera2ImplConfig(OptionsBundle.from(mutableOptions));
        }
    }
}
