package androidx.camera.camera2.impl;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class Camera2ImplConfig extends OptionsBundle {
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";
    public static final Config.Option<Integer> TEMPLATE_TYPE_OPTION = Config.Option.create("camera2.captureRequest.templateType", int.class);

    public Camera2ImplConfig(Config config) {
        super(config);
    }
}
