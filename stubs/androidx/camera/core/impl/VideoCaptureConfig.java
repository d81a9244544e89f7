package androidx.camera.core.impl;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class VideoCaptureConfig extends OptionsBundle implements ImageOutputConfig {
    public static final Option<Integer> OPTION_BIT_RATE = Option.create("camerax.core.videoCapture.bitRate", int.class);

    public VideoCaptureConfig(OptionsBundle config) {
        super(config.options);
    }
}
